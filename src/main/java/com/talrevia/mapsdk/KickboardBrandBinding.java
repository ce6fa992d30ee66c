/*
 * An abstract data binding for a kickboard brand view. It has two bindable variables, the brand
 * and a click listener, and subclasses implement the setters for both.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.nearbysearch.KickboardBrand;

public abstract class KickboardBrandBinding extends ViewDataBinding {
    @Bindable
    public KickboardBrand kickboardBrand;
    @Bindable
    public View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setKickboardBrand(@Nullable KickboardBrand kickboardBrand);

    /**
     * Arguments are handed unchanged to ViewDataBinding, including the caller's own local field
     * count.
     */
    public KickboardBrandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
