/*
 * Binds one kickboard brand row. The two setters store a brand or a click listener, set a dirty
 * bit under the lock and request a rebind. executeBindings takes and clears the bits, then loads
 * the brand image, toggles the checked frame and sets the name. It attaches the listener to the
 * root layout, updating only the views whose inputs changed.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.data.nearbysearch.KickboardBrand;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class KickboardBrandBinding2 extends KickboardBrandBinding {

    /**
     * Bit 1 marks a new brand, bit 2 a new listener and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout checkedFrame;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout rootLayout;

    public KickboardBrandBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Four slots and no id map, so all four views are found by their binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.checkedFrame = (FrameLayout) bindings[2];
        this.checkedFrame.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(view);
        // This overwrites the -1 set above with 4 and requests the first bind.
        invalidateAll();
    }

    @Override // com.talrevia.mapsdk.KickboardBrandBinding
    public void setKickboardBrand(@Nullable KickboardBrand kickboardBrand) {
        this.kickboardBrand = kickboardBrand;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 8 and 43 are the variable ids that setVariable routes to these setters.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.KickboardBrandBinding
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean isChecked;
        String brandImageUrl;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The snapshot and the reset happen in one locked step, so changes made during the
            // bind trigger another pass.
            this.dirtyFlags = 0L;
        }
        KickboardBrand kickboardBrand = this.kickboardBrand;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 5 is the brand bit plus the invalidation bit; if only the listener changed, the
        // flags are 2 and 2 & 5 is 0, so the brand views are left untouched.
        long brandDirty = flags & 5;
        // A null brand on a dirty pass still writes to the views, passing a null URL, false and a
        // null name.
        if (brandDirty == 0 || kickboardBrand == null) {
            brandImageUrl = null;
            isChecked = false;
            name = null;
        } else {
            brandImageUrl = kickboardBrand.getBrandImageUrl();
            name = kickboardBrand.getName();
            isChecked = kickboardBrand.isChecked();
        }
        // Mask 6 is the listener bit plus the invalidation bit; flags of 1 give 0, so the listener
        // is not reattached.
        if ((flags & 6) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (brandDirty != 0) {
            BindingAdapters.loadImageUrl(this.iconView, brandImageUrl);
            BindingAdapters.setViewVisible(this.checkedFrame, isChecked);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 4 is in both masks, so the next pass rebinds
            // everything.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException from the cast; unknown ids return
        // false.
        if (8 == variableId) {
            setKickboardBrand((KickboardBrand) variable);
            return true;
        }
        if (43 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }
}
