/*
 * Binds a BusRouteItem and a Data object to three text views: cityView, arrive1Text and
 * arrive2Text, filled from getCityKoName, getStart and getEnd with the data. Setters mark dirty
 * bits under the lock and request a rebind, and executeBindings takes and clears the bits. Both of
 * its blocks test the same mask, so any change to the item or the data, or a full invalidation,
 * rewrites all three texts.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public final class RouteDetailBindingImpl extends ArriveLayoutBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;
    
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView cityView;
    
    static {
        // mapBindings places the views with these five ids in slots 4 to 8 of the nine-slot array.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.addShortcutLayout, 4);
        SPARSE_VIEW_IDS.put(R.id.routeInfoLayout, 5);
        SPARSE_VIEW_IDS.put(R.id.routeMapLayout, 6);
        SPARSE_VIEW_IDS.put(R.id.nearbyMapLayout, 7);
        SPARSE_VIEW_IDS.put(R.id.shareLayout, 8);
    }
    
    public RouteDetailBindingImpl(@NonNull
    View root, @Nullable
    DataBindingComponent bindingComponent) {
        // This constructor takes root before the component, the reverse of the private
        // constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, SPARSE_VIEW_IDS));
    }
    
    private RouteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (DualFontSizeTextView) bindings[2], (DualFontSizeTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is kept in this class as cityView, while slots 2 to 8 go to the superclass.
        this.cityView = (TextView) bindings[1];
        this.cityView.setTag(null);
        this.arrive1Text.setTag(null);
        this.arrive2Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 alone falls within the 0xd mask, so every text is rewritten on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setBusRouteItem((BusRouteItem)variable);
        } else if (17 == variableId) {
            // Id 17 is accepted, but its value is only type-checked by the cast. Nothing is stored
            // and no bit is set.
            BusRouteDetailItem busRouteDetailItem = (BusRouteDetailItem)variable;
        } else if (16 == variableId) {
            setData((Data)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    
    @Override
    public void setData(@Nullable
    Data Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 4 marks a data change, and it is set under the lock that executeBindings uses
            // when clearing it.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBusRouteItem(@Nullable
    BusRouteItem BusRouteItem) {
        this.routeItem = BusRouteItem;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during the
            // text updates sets a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusRouteItem busRouteItem = this.routeItem;
        String busRouteItemGetStart = null;
        Data data = this.data;
        String busRouteItemGetEnd = null;
        String busRouteItemGetCityKoName = null;
    
        // 0xd is bits 1, 4 and 8. Example: setData alone leaves 4, and 4 & 0xd is 4, so all three
        // getters run again with the new data.
        if ((dirtyFlags & 0xdL) != 0) {
    
    
    
                // With a null item all three strings stay null, which clears the texts.
                if (busRouteItem != null) {
                    // read busRouteItem.getStart()
                    busRouteItemGetStart = busRouteItem.getStart(data);
                    // read busRouteItem.getCityKoName()
                    busRouteItemGetCityKoName = busRouteItem.getCityKoName(data);
                    // read busRouteItem.getEnd()
                    busRouteItemGetEnd = busRouteItem.getEnd(data);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
    
            TextViewBindingAdapter.setText(this.cityView, busRouteItemGetCityKoName);
            TextViewBindingAdapter.setText(this.arrive1Text, busRouteItemGetStart);
            TextViewBindingAdapter.setText(this.arrive2Text, busRouteItemGetEnd);
        }
    }
}
