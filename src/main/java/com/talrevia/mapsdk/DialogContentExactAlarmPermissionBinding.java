/*
 * Abstract data binding for the content of the exact-alarm permission dialog. Subclasses pass in
 * the bound TextView, and inflate builds the concrete binding from the layout id.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Base binding of layout dialog_content_exact_alarm_permission (content of the exact-alarm
 * permission dialog); textView opens the system grant screen.
 */
public abstract class DialogContentExactAlarmPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected DialogContentExactAlarmPermissionBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @NonNull
    public static DialogContentExactAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding for this layout id. attachToRoot decides whether the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_content_exact_alarm_permission, root, attachToRoot);
    }
}
