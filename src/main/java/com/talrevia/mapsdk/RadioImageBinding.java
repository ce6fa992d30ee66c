/*
 * Data binding for a settings row with a radio image button. Setting enabled marks the binding
 * dirty and requests a rebind. executeBindings then picks the selected or normal radio drawable
 * and sets it on the action button. Dirty state is one bit mask guarded by this object's monitor.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import android.widget.LinearLayout;

public final class RadioImageBinding extends ItemActionBinding {

    @Nullable
    public final static SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(galtaren.smarterbus.R.id.image_color, 2);
    }

    /**
     * Bit 1 means enabled changed and bit 4 means a full rebind; bits 8 and 16 record which
     * drawable branch ran, and -1 sets every bit.
     */
    public long dirtyFlags;

    public RadioImageBinding(final DataBindingComponent bc, final View root, final ImageButton actionButton, final ShapeableImageView iconView) {
        super(bc, root, actionButton, iconView);
    }

    @Override
    public final void setIconResource(@Nullable Integer iconResource) {
        this.iconResource = iconResource;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
        // Update this.iconResource for data bind iconResource.
        if (14 == variableId) {
            iconResource = (Integer) variable;
        // Update this.enabled for data bind enabled.
        } else if (56 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            // Unknown variable ids are reported as unhandled.
            return false;
        }

        return true;
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask.
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and then clearing the mask under the lock means changes made during binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Assign data bind enabled.
        final Boolean thisEnabled = this.enabled;

        // Assign data bind variable.
        Drawable dataBindValue = null;

        // Mask 5 covers bits 1 and 4, so the drawable is recomputed after an enabled change or
        // after invalidateAll; for example, a mask of 4 gives 4 & 5 = 4, which is non-zero.
        if ((dirtyFlags & 5L) != 0) {

            // Choose the radio drawable by the enabled state.
            final boolean safeUnbox = safeUnbox(thisEnabled);

            if ((dirtyFlags & 5L) != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }

            // A null enabled unboxes to false, so it shows the normal drawable.
            if (safeUnbox) {
                dataBindValue = AppCompatResources.getDrawable(actionButton.getContext(), galtaren.smarterbus.R.drawable.bs_btn_radio_select);
            }
            else {
                dataBindValue = AppCompatResources.getDrawable(actionButton.getContext(), galtaren.smarterbus.R.drawable.bs_btn_radio_normal);
            }

        }

        if ((dirtyFlags & 5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(actionButton, dataBindValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit 4.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    /** The setting_dialog_row_color binding as the data-binding mapper makes it. */
    public RadioImageBinding(DataBindingComponent component, View view) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, index 1 the action
        // button, and index 2 the image_color view taken from viewIdMap.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.RadioImageBinding.viewIdMap));
    }

    private RadioImageBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageButton) bindings[1], (ShapeableImageView) bindings[2]);
        // Sets every dirty bit first; invalidateAll below then replaces them with 4.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
