/*
 * Abstract data binding that holds a container, a text view, a spinner and the spinner's
 * container, plus five bindable variables whose abstract setters a generated subclass implements.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import galtaren.smarterbus.data.Data;

public abstract class RouteSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The constructor sets none of these, so they start null, and enabled starts false.
     */
    @Bindable
    public String title;
    @Bindable
    public String subtitle;
    @Bindable
    public Data routeData;
    @Bindable
    public ArrayList options;
    @Bindable
    public boolean enabled;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout spinnerContainer;
    @NonNull
    public final Spinner spinner;

    /**
     * Abstract here; a subclass decides how each value reaches the views.
     */
    public abstract void setTitle(@Nullable String value);

    public abstract void setSubtitle(@Nullable String value);

    public abstract void setOptions(@Nullable ArrayList value);

    public abstract void setRouteData(@Nullable Data value);

    public abstract void setEnabled(boolean value);

    /**
     * Passes 0 as the local field count, so this binding observes no fields; the four views are
     * stored in the order given.
     */
    public RouteSearchBinding(DataBindingComponent bindingComponent, View root, LinearLayout parent, TextView textView, LinearLayout linearLayout, Spinner spinner) {
        super((Object) bindingComponent, root, 0);
        this.containerLayout = parent;
        this.emptyText = textView;
        this.spinnerContainer = linearLayout;
        this.spinner = spinner;
    }
}
