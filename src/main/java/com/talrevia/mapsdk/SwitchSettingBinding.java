/*
 * An abstract data binding for a settings row holding a switch, a container and a title. It also
 * has one bindable ContentsViewModel, for which this class declares no setter.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;
    @Bindable
    public ContentsViewModel settings;

    public SwitchSettingBinding(DataBindingComponent component, View view, Switch switchView, RelativeLayout container, TextView titleView) {
        // A local field count of 1 tells ViewDataBinding to track one observable field, unlike the
        // zero passed by the bus stop binding.
        super((Object)component, view, 1);
        this.switchView = switchView;
        this.container = container;
        this.titleView = titleView;
    }
}
