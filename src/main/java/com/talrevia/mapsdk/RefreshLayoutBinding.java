/*
 * Abstract base for a data binding that exposes a content view, a RefreshView, a location
 * ImageView and two included bindings as public final fields. Each field is set once by the
 * constructor. It passes the component and root to ViewDataBinding with 2 as the count of locally
 * observed fields. A subclass can therefore register observables at local field ids 0 and 1.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.view.RefreshView;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final RefreshView refreshView;
    @NonNull
    public final ImageView locationButton;
    @NonNull
    public final TopBarBinding toolbarBinding;
    @NonNull
    public final ImageTextBinding2 includedBinding;

    public RefreshLayoutBinding(DataBindingComponent component, View rootView,
                                View contentView,
                                RefreshView refreshView,
                                ImageView locationButton,
                                TopBarBinding toolbarBinding,
                                ImageTextBinding2 includedBinding) {
        super((Object) component, rootView, 2);
        this.contentView = contentView;
        this.refreshView = refreshView;
        this.locationButton = locationButton;
        this.toolbarBinding = toolbarBinding;
        this.includedBinding = includedBinding;
    }

    public static final int DEFAULT_ID = 0;
}
