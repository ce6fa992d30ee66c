/*
 * Abstract data-binding base for a layout with a single title text view, which a subclass
 * supplies; the 0 passed to the super constructor means no fields are observed.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VERSION = 0;

    @NonNull
    public final TextView titleView;

    public TitleBinding(DataBindingComponent bindingComponent, View _root, TextView titleView) {
        super((Object) bindingComponent, _root, 0);
        this.titleView = titleView;
    }

}
