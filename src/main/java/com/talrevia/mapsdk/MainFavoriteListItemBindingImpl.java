/*
 * Applies a FavoriteItem to a main_favorite_list_item card. mapBindings fills six slots; each
 * setter stores its variable, marks a dirty bit and schedules a rebind; executeBindings then reads
 * the bits to decide whether to refresh the title text. Only the item reaches a view: the data
 * variable is stored and flagged, but no view reads it.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.FavoriteItem;

/**
 * Binds one FavoriteItem to a list card: the card title from the item's list name. The sub name,
 * the buttons and the nested route list are set by ListFavoriteAdapter.
 */
public class MainFavoriteListItemBindingImpl extends MainFavoriteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bits are 0x1 for item set, 0x2 for data set and 0x4 for a full invalidate; the field starts
     * at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainFavoriteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the title text, 2 the sub name, 3 the alarm button, 4 the
        // setting button, 5 the route list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFavoriteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.alarmButton.setTag(null);
        this.favoriteRouteList.setTag(null);
        this.settingButton.setTag(null);
        this.subName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 41 and 16 route to setItem and setData; any other id returns false.
        if (41 == variableId) {
            setItem((FavoriteItem) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FavoriteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 41 that it changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemListTypeName = null;
        FavoriteItem item = mItem;

        // 0x5 combines the item bit and the full-invalidate bit; a data-only change gives 0x2 &
        // 0x5 = 0 and leaves the title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemListTypeName null, and that null is what goes to the
                // title.
                if (item != null) {
                    // read item.getListTypeName()
                    itemListTypeName = item.getListTypeName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemListTypeName);
        }
    }
}
