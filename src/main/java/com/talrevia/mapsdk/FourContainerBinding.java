/*
 * Abstract data binding that holds four LinearLayouts handed in by its generated subclass and
 * declares no observable fields, passing 0 as the local field count.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout primaryContainer;
    @NonNull
    public final LinearLayout secondaryContainer;
    @NonNull
    public final LinearLayout tertiaryContainer;
    @NonNull
    public final LinearLayout quaternaryContainer;

    /**
     * Arguments map in order: parent to primaryContainer, then first, second and third to the next
     * three fields.
     */
    public FourContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayout parent, LinearLayout first, LinearLayout second, LinearLayout third) {
        super((Object) bindingComponent, root, 0);
        this.primaryContainer = parent;
        this.secondaryContainer = first;
        this.tertiaryContainer = second;
        this.quaternaryContainer = third;
    }
}
