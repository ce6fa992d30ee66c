package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the title bar included by work_alarm_setting_fragment: a back button and the
 * title text.
 */
public abstract class SettingsTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleText;

    protected SettingsTitleBarBinding(DataBindingComponent bindingComponent, View root, View backButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
