/*
 * Binds one Menu to its grid cell using two dirty bits: 0x1 when setItem runs and 0x2 for a full
 * invalidation. Setters record their bit under a lock and schedule a rebind. executeBindings takes
 * and clears the bits under the same lock, then writes the image, text and badge views. With no
 * observable fields, onFieldChange never reports a change.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes;

/**
 * Binds one Menu to a menu grid cell: the icon from the menu's image URL, its name, and the new
 * badge shown while the menu is marked new.
 */
public class MenuAppItemBindingImpl extends MenuAppItemBinding {

    /**
     * Null because the layout includes no other layouts and maps no views by id, so all four views
     * come from their binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MenuAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count: the root layout, icon, name and badge in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // The first pass binds a null item: no image URL, no name and a false badge flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which is harmless because
                // 0x2 alone makes executeBindings reread the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the item variable's id; any other id is reported as not set.
        if (41 == variableId) {
            setItem((BusAppConfigurationsGetRes.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BusAppConfigurationsGetRes.Menu Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed under the lock so a setter racing the read-and-clear in
            // executeBindings is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 41 tells this binding's listeners that the item changed; requestRebind then
        // batches the view update into the next rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that lands mid-pass marks a
            // new rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        boolean itemNewBadge = false;
        BusAppConfigurationsGetRes.Menu item = mItem;

        // Both bits lead to the same work: an item change or a full invalidation rereads all three
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults above remain: a null URL and name, and a badge
                // flag of false.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.newBadge
                    itemNewBadge = item.getNewBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written even if only one value changed, because the item has a
            // single dirty bit.
            galtaren.smarterbus.ui.util.BindingAdapters.loadImageUrl(this.mboundView1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            galtaren.smarterbus.ui.util.BindingAdapters.setViewVisible(this.mboundView3, itemNewBadge);
        }
    }
}
