/*
 * Binds a BusRouteItem and a Data object to the route toolbar views through dirty bits. The
 * setters mark bits and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then recomputes only the values whose inputs changed. Bit 1 is the item, bit 4 is data and
 * bit 8 is a full invalidation. setVariable routes variable ids 32 and 16 to the two setters.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.route.DetailRouteFragment;

public final class BusRouteBindingImpl extends RideAlarmRouteBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;
    
    public long dirtyFlags;
    
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.backIv, 5);
        SPARSE_VIEW_IDS.put(R.id.homeIv, 6);
    }
    
    
    @Override
    public void setData(@Nullable
    Data data) {
        this.mData = data;
        // The bit is set under the same instance lock that executeBindings uses to read and clear
        // the flags.
        synchronized(this) {
            dirtyFlags |= 4;
        }
        // 16 is the id that setVariable maps to setData, as 32 is the id for setBusRouteItem
        // below.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBusRouteItem(@Nullable
    BusRouteItem busRouteItem) {
        this.mBusRouteItem = busRouteItem;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called while the views
        // update marks a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusRouteItem busRouteItem = this.mBusRouteItem;
        int busRouteItemGetWifiInfoVisibility = 0;
        String busRouteItemBusRouteName = null;
        String busRouteItemGetBusType = null;
        Drawable busRouteItemGetBusTypeRoundImg = null;
        Drawable busRouteItemGetFavoriteImg = null;
        Data data = this.mData;
    
        // 0x9 is the item bit or a full invalidation. Example: after setData alone the flags are
        // 4, and 4 & 0x9 is 0. The route name and wifi visibility keep their values, while the 0xd
        // block, which also depends on data, is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
    
                // A null item leaves the defaults, so the texts and drawables are cleared and
                // visibility is 0, View.VISIBLE.
                if (busRouteItem != null) {
                    // read busRouteItem.getWifiInfoVisibility()
                    busRouteItemGetWifiInfoVisibility = busRouteItem.getWifiInfoVisibility();
                    // read busRouteItem.busRouteName
                    busRouteItemBusRouteName = busRouteItem.busRouteName;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (busRouteItem != null) {
                    // read busRouteItem.getBusTypeRoundImg()
                    busRouteItemGetBusTypeRoundImg = busRouteItem.getBusTypeRoundImg(data);
                    // read busRouteItem.getBusType()
                    busRouteItemGetBusType = busRouteItem.getBusType(data);
                    // read busRouteItem.getFavoriteImg(data, busRouteItem)
                    busRouteItemGetFavoriteImg = busRouteItem.getFavoriteImg(data, busRouteItem);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
    
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, busRouteItemGetFavoriteImg);
            ViewBindingAdapter.setBackground(this.routeTitle, busRouteItemGetBusTypeRoundImg);
            TextViewBindingAdapter.setText(this.routeTitle, busRouteItemGetBusType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
    
            TextViewBindingAdapter.setText(this.busStopName, busRouteItemBusRouteName);
            this.routeImage.setVisibility(busRouteItemGetWifiInfoVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Since 8 is in both masks, dropping pending bits 1 and
            // 4 loses no update.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        if (32 == variableId) {
            setBusRouteItem((BusRouteItem) variable);
            return true;
        }
        // Id 44 is accepted, but its value is only type-checked by the cast. A wrong type throws
        // ClassCastException, and nothing is stored.
        if (44 == variableId) {
            DetailRouteFragment detailRouteFragment = (DetailRouteFragment) variable;
            return true;
        }
        if (16 == variableId) {
            setData((Data) variable);
            return true;
        }
        // Unknown ids return false, so the caller knows the variable was not handled.
        return false;
    }

    public BusRouteBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton backIv, ImageButton bookmarkIv, TextView busType, LinearLayout contentsLayout, ImageButton homeIv, TextView busRouteName, ImageView busTypeIv) {
        super(bindingComponent, root, backIv, bookmarkIv, busType, contentsLayout, homeIv, busRouteName, busTypeIv);
    }

    /** The detail_route_toolbar binding as the data-binding mapper makes it. */
    public BusRouteBindingImpl(DataBindingComponent component, View view) {
        // With SPARSE_VIEW_IDS, mapBindings puts the backIv and homeIv views in slots 5 and 6 of
        // the seven-slot array.
        this(component, view, mapBindings(component, view, 7, null, com.talrevia.mapsdk.BusRouteBindingImpl.SPARSE_VIEW_IDS));
    }

    private BusRouteBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Seven slots. The LinearLayout root in slot 0 is passed to the constructor, not cleared
        // by cast, so it counts among the constructor's nine view arguments.
        // The two ImageButtons in slots 4 and 5 are passed next to each other. Swapping them
        // would compile because both are ImageButton, but it would bind each button to the
        // other's role.
        this(component, view, (ImageButton) bindings[4], (ImageButton) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[0], (ImageButton) bindings[6], (TextView) bindings[2], (ImageView) bindings[3]);
        // invalidateAll below overwrites this with 8 and schedules the first binding pass.
        this.dirtyFlags = -1L;
        // Clears the binding tags that the layout gave these views.
        this.closeButton.setTag(null);
        this.routeTitle.setTag(null);
        this.stopLayout.setTag(null);
        this.busStopName.setTag(null);
        this.routeImage.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
