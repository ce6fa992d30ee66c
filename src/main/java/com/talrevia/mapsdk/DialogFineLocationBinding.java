/*
 * Abstract binding for the fine-location permission dialog content, exposing its permission text
 * view; inflate builds one from that layout.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFineLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView permissionText;

    public DialogFineLocationBinding(DataBindingComponent bindingComponent, View root, TextView permissionText) {
        // Zero local fields, so this binding observes no fields for changes.
        super((Object) bindingComponent, root, 0);
        this.permissionText = permissionText;
    }

    @NonNull
    public static DialogFineLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives an unattached root, which the caller must
        // place itself; the default binding component is used.
        return (DialogFineLocationBinding)ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.dialog_content_fine_location_permission, null, false, DataBindingUtil.getDefaultComponent());
    }
}
