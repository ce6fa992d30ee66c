/*
 * Data binding for one bus row: setBusItem stores the item, sets a dirty bit and requests a
 * rebind, and executeBindings later copies the item's number text, seat text, seat color and low
 * flag onto the row's views. The dirty bits in mDirtyFlags are shared between the setters and the
 * rebind pass and are only read or written while holding this object's lock.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.data.item.BusItem;

/**
 * Binds one bus row: title from plain-number text, subtitle from seat text and color, low-floor
 * badge (timeView) visibility.
 */
public final class BusItemBinding2 extends BusItemBinding {
    /**
     * Pending-change bits: 0x1 comes from setBusItem and 0x2 from invalidateAll. executeBindings
     * reads and clears them in one step, and any nonzero value counts as a pending binding.
     */
    public long mDirtyFlags;

    public BusItemBinding2(DataBindingComponent bindingComponent, View root, LinearLayout actionLayout, TextView titleView, TextView subtitleView, TextView timeView) {
        super(bindingComponent, root, actionLayout, titleView, subtitleView, timeView);
    }

    @Override
    public final void setBusItem(@Nullable BusItem busItem) {
        this.busItem = busItem;
        // This uses the same lock as executeBindings, so a bit set here is either picked up by a
        // pass that has not yet taken its snapshot or left for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under id 9, which is also the only id that setVariable routes to
        // this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusItem item = this.busItem;
        boolean busItemIsLow = false;
        String busItemSeatText = null;
        String busItemPlainNoText = null;
        int busItemSeatTextColor = 0;
        int lowVisibility = 0;
        int seatVisibility = 0;
        // Either bit redraws the whole row. With a null item the defaults apply: title and
        // subtitle get null text, the color is 0, and both the badge and the seat text are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                busItemSeatText = item.getSeatText();
                busItemSeatTextColor = item.getSeatTextColor();
                busItemIsLow = item.isLow;
                busItemPlainNoText = item.getPlainNoText();
            }
            // the low-floor badge is shown only for low buses, the seat text only when present
            lowVisibility = busItemIsLow ? View.VISIBLE : View.GONE;
            seatVisibility = TextUtils.isEmpty(busItemSeatText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.timeView.setVisibility(lowVisibility);
            TextViewBindingAdapter.setText(this.titleView, busItemPlainNoText);
            TextViewBindingAdapter.setText(this.subtitleView, busItemSeatText);
            this.subtitleView.setTextColor(busItemSeatTextColor);
            this.subtitleView.setVisibility(seatVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, but that loses nothing, because executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false, so the caller learns that the variable
        // is unknown.
        if (9 == variableId) {
            setBusItem((BusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /** The view_realtime_bus_info binding as the data-binding mapper makes it. */
    public BusItemBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private BusItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Four slots with no ids table, so every slot, the root included, is found through
        // its binding tag: 1 is the number, 2 the low-floor badge, 3 the seat text.
        this(component, view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Setting -1 marks every bit dirty until invalidateAll below replaces it with 0x2.
        this.mDirtyFlags = -1L;
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.actionLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // The root is tagged so the binding can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
