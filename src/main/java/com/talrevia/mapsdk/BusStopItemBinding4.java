/*
 * Binds one bus stop search row to a BusStopItem and the shared Data. setBusStopItem and setData
 * store the value, set a dirty bit under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits and looks up the stop's city name through data.bus() using the
 * item's localInfoId. It then writes the bracketed city text to statusView and the bare name to
 * timeView. The constructor fills nine view slots from the layout, by binding tag or through
 * VIEW_ID_MAP, before the first bind.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import galtaren.smarterbus.ui.view.SpanTextView;
import android.widget.LinearLayout;

public final class BusStopItemBinding4 extends BusStopItemBinding3 {

    /**
     * Maps layout view ids to the slot indexes that mapBindings fills for views found by id (slots
     * 3 through 8).
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 marks a new busStopItem, bit 2 new data and bit 4 a full invalidation; the setters and
     * executeBindings all touch it under the same lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.row, 3);
        VIEW_ID_MAP.put(R.id.stopName, 4);
        VIEW_ID_MAP.put(R.id.arsId, 5);
        VIEW_ID_MAP.put(R.id.arsIdAndNextStopDivider, 6);
        VIEW_ID_MAP.put(R.id.nextStop, 7);
        VIEW_ID_MAP.put(R.id.delBtn, 8);
    }

    @Override // com.talrevia.mapsdk.BusStopItemBinding3
    public void setData(@Nullable Data data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 16 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.BusStopItemBinding3
    public void setBusStopItem(@Nullable BusStopItem busStopItem) {
        this.busStopItem = busStopItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String cityKoName;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen in one locked step, so a setter that runs during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusStopItem busStopItem = this.busStopItem;
        Data data = this.data;
        String cityNameText = null;
        // Mask 7 covers all three bits, so any change recomputes both texts; after only setData
        // the flags are 2, and 2 & 7 is nonzero.
        if ((dirtyFlags & 7) != 0) {
            String localInfoId = busStopItem != null ? busStopItem.localInfoId : null;
            // A null item, null data or null bus() leaves cityKoName null, and that null is still
            // passed to String.format below.
            BusData busData = data != null ? data.bus() : null;
            if (busData != null) {
                cityKoName = busData.getCityKoName(localInfoId);
            } else {
                cityKoName = null;
            }
            String format = this.statusView.getResources().getString(R.string.search_busstop_city_name_with_bracket);
            cityNameText = String.format(format, cityKoName);
        } else {
            cityKoName = null;
        }
        // This uses the same mask, so the text views are written only on a pass that had a pending
        // change.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.statusView, cityNameText);
            TextViewBindingAdapter.setText(this.timeView, cityKoName);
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
            // This assigns rather than ORs; bit 4 lies inside mask 7, so the next pass rebinds
            // both texts.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for id 32 or 16 throws ClassCastException from the cast; any
        // other id returns false to say it was not handled.
        if (32 == variableId) {
            setBusStopItem((BusStopItem) variable);
            return true;
        }
        if (16 != variableId) {
            return false;
        }
        setData((Data) variable);
        return true;
    }

    public BusStopItemBinding4(DataBindingComponent dataBindingComponent, View view, SpanTextView nameView, ImageView iconView, DualFontSizeTextView timeView, FrameLayout container, TextView statusView, DualFontSizeTextView distanceView, SpanTextView extraSpanView) {
        super(dataBindingComponent, view, nameView, iconView, timeView, container, statusView, distanceView, extraSpanView);
    }

    /** The search_stop_row binding as the data-binding mapper makes it. */
    public BusStopItemBinding4(DataBindingComponent component, View view) {
        // Nine slots are filled: tagged views by their tag and the ids in VIEW_ID_MAP by their
        // mapped index.
        this(component, view, mapBindings(component, view, 9, null, com.talrevia.mapsdk.BusStopItemBinding4.VIEW_ID_MAP));
    }

    private BusStopItemBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // This slot and slot 4 use the fully qualified name because the imported
        // SpanTextView is the common library class. The two share a simple name, and this
        // layout uses the one in the app's ui.view package.
        // Two DualFontSizeTextViews (slots 2, 7) and two SpanTextViews (slots 5, 4) share
        // types, so only position distinguishes them.
        this(component, view, (galtaren.smarterbus.ui.view.SpanTextView) bindings[5], (ImageView) bindings[6], (DualFontSizeTextView) bindings[2], (FrameLayout) bindings[8], (TextView) bindings[1], (DualFontSizeTextView) bindings[7], (galtaren.smarterbus.ui.view.SpanTextView) bindings[4]);
        // invalidateAll below overwrites this with 4 and requests the first bind.
        this.dirtyFlags = -1L;
        // Binding tags are needed only while mapBindings finds the views, so they are cleared
        // here; setRootTag then ties this binding to the root view.
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
