package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the detail_route_footer_item layout: the footer row under a route's stop list, whose
 * one bound view is the clickable footer text.
 */
public abstract class DetailRouteFooterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;

    protected DetailRouteFooterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
    }
}
