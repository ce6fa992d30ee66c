/*
 * Abstract data binding that keeps a reference to the layout's ShimmerFrameLayout.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(DataBindingComponent dataBindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
