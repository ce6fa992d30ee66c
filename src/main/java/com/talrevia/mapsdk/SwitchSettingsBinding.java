/*
 * Abstract data-binding base for a layout with two switches, a switch container, a RecyclerView,
 * an included action bar binding and a description text. It declares no bindable variables, and a
 * generated subclass supplies the binding logic.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.databinding.IncludeActionbarBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS_NONE = 0;

    @NonNull
    public final SwitchCompat primarySwitch;

    @NonNull
    public final LinearLayout switchContainer;

    @NonNull
    public final SwitchCompat secondarySwitch;

    @NonNull
    public final RecyclerView optionList;

    /**
     * Holds the included action bar's binding object, not a View.
     */
    @NonNull
    public final IncludeActionbarBinding emptyState;

    @NonNull
    public final TextView descriptionText;

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, SwitchCompat primarySwitch, LinearLayout switchContainer, SwitchCompat secondarySwitch, RecyclerView optionList, IncludeActionbarBinding emptyState, TextView descriptionText) {
        // 1 is the local-field count, so one observable-field slot is reserved even though this
        // class declares no bindable variables.
        super((Object) bindingComponent, root, 1);
        this.primarySwitch = primarySwitch;
        this.switchContainer = switchContainer;
        this.secondarySwitch = secondarySwitch;
        this.optionList = optionList;
        this.emptyState = emptyState;
        this.descriptionText = descriptionText;
    }
}
