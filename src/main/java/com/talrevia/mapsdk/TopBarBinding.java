/*
 * Abstract data-binding base that holds two included bindings, a top bar and a bottom bar, as
 * final fields set once by a subclass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {

    @NonNull
    public final RideAlarmRouteDirectionBinding topBar;
    @NonNull
    public final TextPairBinding2 bottomBar;

    public TopBarBinding(DataBindingComponent _bindingComponent, View _root, RideAlarmRouteDirectionBinding topBar, TextPairBinding2 bottomBar) {
        // 2 is the count of locally observed fields passed to ViewDataBinding.
        super((Object) _bindingComponent, _root, 2);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

}
