/*
 * Data binding for a work favorite row. A favorite item (id 77) and shared data (id 16) each set a
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * then refreshes only the views those bits affect. Name, sub name and bus stop icon visibility
 * depend on the favorite alone, while the special bus icon and the name color also depend on the
 * data. Three other variable ids are accepted and ignored.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public final class WorkFavoriteItemBinding extends WorkFavoriteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The two layouts are mapped by view id into slots 5 and 6 rather than by binding tag, and
        // the constructor keeps them only as locals.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.linearlayout1, 5);
        sViewsWithIds.put(galtaren.smarterbus.R.id.linearlayout0, 6);
    }
    /**
     * Bits: 0x8 favorite item, 0x10 data, 0x20 full rebind. The -1 start becomes 0x20 once the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView specialBusIconView;
    @NonNull
    public final android.widget.ImageView busStopImageView;

    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView subNameView;

    /**
     * mapBindings fills 7 slots: 0 is the root layout, 1 to 4 the icons and texts, and 5 and 6 the
     * id-mapped layouts.
     */
    public WorkFavoriteItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WorkFavoriteItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        android.widget.LinearLayout linearLayout0 = (android.widget.LinearLayout) bindings[6];
        android.widget.LinearLayout linearLayout1 = (android.widget.LinearLayout) bindings[5];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.specialBusIconView = (android.widget.ImageView) bindings[1];
        this.specialBusIconView.setTag(null);
        this.busStopImageView = (android.widget.ImageView) bindings[2];
        this.busStopImageView.setTag(null);

        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.subNameView = (android.widget.TextView) bindings[4];
        this.subNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72, 11 and 23 only cast the value, so a wrong type throws ClassCastException. They
        // still return true without storing anything or scheduling a rebind.
        if (72 == variableId) {
            // accepted but not bound by this layout
            MiniViewModel viewModel = (MiniViewModel) variable;
        }
        else if (11 == variableId) {
            // accepted but not bound by this layout
            BusRouteItem busRouteItem = (BusRouteItem) variable;
        }
        else if (23 == variableId) {
            // accepted but not bound by this layout
            FavoriteAndHistoryItem favorite = (FavoriteAndHistoryItem) variable;
        }
        else if (77 == variableId) {
            // Id 77 is handled inline, the same way setData handles id 16.
            this.mFavoriteItem = (WorkFavoriteItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Returns false for every field, because this binding observes none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBusTypeColor = 0;
        java.lang.String nameViewViewModelName = null;
        int viewModelBusStopImageVisibility = 0;
        java.lang.String subNameViewViewModelSubText = null;
        android.graphics.drawable.Drawable viewModelBusIconImg = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WorkFavoriteItem favoriteItem = this.mFavoriteItem;
        Data data = this.mData;

        // 0x38 is any change at all, while 0x28 excludes a data-only change. Example: setData
        // alone leaves 0x10, so only the icon and name color are recomputed with the new data and
        // the texts stay as they are.
        if ((dirtyFlags & 0x38L) != 0) {

                // A null favorite leaves name and sub name null and visibility 0, which equals
                // View.VISIBLE.
                if ((dirtyFlags & 0x28L) != 0 && favoriteItem != null) {
                    // read favoriteItem.name()
                    nameViewViewModelName = favoriteItem.getName();
                    // read favoriteItem.subName()
                    subNameViewViewModelSubText = favoriteItem.getSubName();
                    // read favoriteItem.busStopImageVisibility()
                    viewModelBusStopImageVisibility = favoriteItem.getBusStopImageVisibility();
                }

                // Color and icon come from the favorite given the current data, which may be null.
                // Without a favorite they stay 0, a fully transparent color, and a null drawable.
                if (favoriteItem != null) {
                    // read favoriteItem.busTypeColor(data)
                    viewModelBusTypeColor = favoriteItem.getBusTypeColor(data);
                    // read favoriteItem.busIconImg(data)
                    viewModelBusIconImg = favoriteItem.getBusIconImg(data);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.specialBusIconView, viewModelBusIconImg);
            this.nameView.setTextColor(viewModelBusTypeColor);
        }
        // Name color and name text are written under different masks, so a data change can recolor
        // a name without resetting its text.
        if ((dirtyFlags & 0x28L) != 0) {
            this.busStopImageView.setVisibility(viewModelBusStopImageVisibility);
            TextViewBindingAdapter.setText(this.nameView, nameViewViewModelName);
            TextViewBindingAdapter.setText(this.subNameView, subNameViewViewModelSubText);
        }
    }
}
