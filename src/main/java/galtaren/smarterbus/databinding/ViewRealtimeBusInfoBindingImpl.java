/*
 * Shows one bus's realtime details: the plain vehicle number, a low-floor marker visible only for
 * low buses, and a seat text drawn in the item's own color that disappears when empty. setBus
 * stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads and
 * clears the flags under the lock, computes every value from the bus at once and writes all three
 * views.
 */
package galtaren.smarterbus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.data.item.BusItem;

@SuppressWarnings("unchecked")
public class ViewRealtimeBusInfoBindingImpl extends ViewRealtimeBusInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so mapBindings fills the
        // four slots without either table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRealtimeBusInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRealtimeBusInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the low-floor text, slot 1 the number text and slot 3 the seat text; slot 0 is
        // the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realtimeBusInfoLow.setTag(null);
        this.realtimeBusInfoNo.setTag(null);
        this.realtimeBusInfoSeat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, because the only mask tested in executeBindings is 0x3,
                // which covers both this bit and the bus bit.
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
        // Only variable id 10 is accepted, and it goes to setBus. Any other id returns false.
        if (10 == variableId) {
            setBus((BusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBus(@Nullable BusItem Bus) {
        this.mBus = Bus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusItem bus = mBus;
        boolean busIsLow = false;
        java.lang.String busSeatText = null;
        int busIsLowVisibility = 0;
        int busSeatTextColor = 0;
        java.lang.String busPlainNoText = null;
        boolean busSeatTextEmpty = false;
        int busSeatTextVisibility = 0;

        // A null bus keeps the defaults: null texts, color 0 and not low. The low marker is then
        // GONE, and so is the empty seat text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bus != null) {
                    busSeatText = bus.getSeatText();
                    busSeatTextColor = bus.getSeatTextColor();
                    busIsLow = bus.isLow;
                    busPlainNoText = bus.getPlainNoText();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(busIsLow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // TextUtils.isEmpty is true for null or a zero-length string. Example: a seat text
                // of "" gives GONE, while "12" gives VISIBLE.
                busSeatTextEmpty = TextUtils.isEmpty(busSeatText);
                // read bus.isLow ? View.VISIBLE : View.GONE
                busIsLowVisibility = busIsLow ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(busSeatTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                busSeatTextVisibility = busSeatTextEmpty ? View.GONE : View.VISIBLE;
        }

        // All five view updates run together, since one dirty bit covers the whole bus.
        if ((dirtyFlags & 0x3L) != 0) {
                this.realtimeBusInfoLow.setVisibility(busIsLowVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realtimeBusInfoNo, busPlainNoText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realtimeBusInfoSeat, busSeatText);
                // The color is applied even when the seat text ends up hidden.
                this.realtimeBusInfoSeat.setTextColor(busSeatTextColor);
                this.realtimeBusInfoSeat.setVisibility(busSeatTextVisibility);
        }
    }

    /**
     * No observable fields are watched, so a field change is never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
