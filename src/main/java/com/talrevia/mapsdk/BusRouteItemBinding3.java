/*
 * Binds a BusRouteItem and a Data object onto one route row. Each setter stores its value, sets a
 * dirty bit under the lock on this and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views they cover. Bit 1 marks the item, bit 2 the data, and bit 4
 * a full refresh. Route name, direction text and visibilities depend on the item alone; the
 * bus-type badge and checked icon come from the item combined with the data.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.ui.view.SpanTextView;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public final class BusRouteItemBinding3 extends Widget4x2SettingRouteItemBinding {

    @Nullable
    public static final SparseIntArray sViewIdIndices = new SparseIntArray();
    /**
     * Starts with all bits set. Every later read and write holds the lock on this.
     */
    public long dirtyFlags = -1L;
    
    @NonNull
    public final TextView busTypeText;
    @NonNull
    public final ImageView checkedIcon;
    
    @NonNull
    public final TextView nextDirectionText;
    @NonNull
    public final RelativeLayout section1Layout;
    @NonNull
    public final TextView routeNameText;

    static {
        // Puts the routeNameTv view in slot 6, which the private constructor passes to the
        // superclass as a SpanTextView.
        sViewIdIndices.put(galtaren.smarterbus.R.id.routeNameTv, 6);
    }

    public BusRouteItemBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 7 is the slot count, bindings[0] through bindings[6]; any new view needs this raised.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewIdIndices));
    }

    /**
     * Each cast fixes the view type expected in that slot; moving a view to another slot in the
     * layout makes its cast throw ClassCastException.
     */
    private BusRouteItemBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (SpanTextView) bindings[6]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.routeNameText = (TextView) bindings[1];
        this.routeNameText.setTag(null);
        this.section1Layout = (RelativeLayout) bindings[2];
        this.section1Layout.setTag(null);
        this.busTypeText = (TextView) bindings[3];
        this.busTypeText.setTag(null);
        this.nextDirectionText = (TextView) bindings[4];
        this.nextDirectionText.setTag(null);
        this.checkedIcon = (ImageView) bindings[5];
        this.checkedIcon.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void setData(@Nullable Data data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        // 16 is the id that setVariable routes to this setter; setBusRouteItem uses 32.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setBusRouteItem(@Nullable BusRouteItem busRouteItem) {
        this.busRouteItem = busRouteItem;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusRouteItem busRouteItem = this.busRouteItem;
        Data data = this.data;
        // With only setData called, flags are 2. 2 & 7 is nonzero, so the badge and checked icon
        // refresh, but 2 & 5 is 0, so the route name, direction text and visibilities are left
        // alone.
        long itemOrDataDirty = 7L & dirtyFlags;
        String busRouteName = null;
        String nextDirectionName = null;
        Drawable bTypeBg = null;
        String busTypeStr = null;
        Drawable checkedImg = null;
        // A null item keeps these defaults, so dirty views get null text and backgrounds and
        // visibility 0, which is View.VISIBLE.
        int section0Visibility = 0;
        int section1Visibility = 0;
        if (itemOrDataDirty != 0L) {
            if ((dirtyFlags & 5L) != 0L && busRouteItem != null) {
                section0Visibility = busRouteItem.getSection0Visibility();
                section1Visibility = busRouteItem.getSection1Visibility();
                busRouteName = busRouteItem.busRouteName;
                nextDirectionName = busRouteItem.getNextDirctionName();
            }
            if (busRouteItem != null) {
                bTypeBg = busRouteItem.getBusTypeRoundImg(data);
                checkedImg = busRouteItem.getCheckedImg(data);
                busTypeStr = busRouteItem.getBusType(data);
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.routeNameText, busRouteName);
            this.routeNameText.setVisibility(section1Visibility);
            this.section1Layout.setVisibility(section0Visibility);
            TextViewBindingAdapter.setText(this.nextDirectionText, nextDirectionName);
        }
        if (itemOrDataDirty != 0L) {
            ViewBindingAdapter.setBackground(this.busTypeText, bTypeBg);
            TextViewBindingAdapter.setText(this.busTypeText, busTypeStr);
            ViewBindingAdapter.setBackground(this.checkedIcon, checkedImg);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping pending bits 1 and 2 loses nothing, because bit 4
            // lies inside both masks, 7 and 5.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind through this
        // path.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 32 and 16; a variable of the wrong class for its id throws
        // ClassCastException.
        if(32 == variableId) {
            this.setBusRouteItem(((BusRouteItem)variable));
            return true;
        }
        if(16 == variableId) {
            this.setData(((Data)variable));
            return true;
        }
        return false;
    }
}
