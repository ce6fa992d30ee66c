/*
 * Fills one bus route row from a BusRouteItem: two arrival slots, each with a time, a station, a
 * seat text and visibility flags, plus a loading indicator and a view whose visibility also
 * depends on the Data object. setItem marks bit 0x1, setData bit 0x2 and invalidateAll bit 0x8.
 * executeBindings takes these bits under the lock and reads only the item getters that a set bit
 * needs. It hides each station view when the station string is empty and writes the results to the
 * seventeen mapped views. A change to Data alone updates only the view in slot 15.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public class IncludeBusRouteRowBindingImpl extends IncludeBusRouteRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView10;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView11;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView12;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView13;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView2;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView3;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView4;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView5;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView6;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView9;

    public IncludeBusRouteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, 0 to 16: 0 is the root frame, 1 is arrive1Arrive, and 2 to 16 are the
        // private views above. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeBusRouteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, so onFieldChange always returns false
        // and only the setters start rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tag on each mapped view once it has been read into a field.
        this.arrive1Arrive.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass, in which
        // every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own passes both the 0x9 test and the 0xb test in executeBindings,
                // so a full pass touches every view.
                mDirtyFlags = 0x8L;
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
        // 41 maps to setItem, 16 to setData and 83 to setV. Any other id returns false, so the
        // caller knows it was not consumed.
        if (41 == variableId) {
            setItem((BusRouteItem) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass read every item getter again and refresh every view in
            // the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 on its own only recomputes the slot 15 visibility, because Data is read on
            // that path alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Bits that a setter sets during the pass
            // stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArrive1Time = null;
        java.lang.String itemArrive2Time = null;
        java.lang.String itemArrive1Station = null;
        java.lang.String itemArrive2Station = null;
        java.lang.String itemArrive1Seat = null;
        java.lang.String itemArrive2Seat = null;
        // Every int visibility starts at 0, which is View.VISIBLE, and every string starts at
        // null. Those are the values the views get when item is null.
        int itemArrive1Visible = 0;
        int itemArrive2Visible = 0;
        int itemLoadingVisible = 0;
        int itemArrive1SeatVisible = 0;
        int itemArrive2SeatVisible = 0;
        boolean isEmptyItemArrive1Station = false;
        boolean isEmptyItemArrive2Station = false;
        int arrive1StationVisible = 0;
        int arrive2StationVisible = 0;
        boolean itemIsLoading = false;
        int itemArriveNoVisible = 0;
        int arriveNoVisible = 0;
        BusRouteItem item = mItem;
        Data data = mData;

        // Mask 0xb means item, data or full. The inner 0x9 test leaves out the data-only case,
        // because no getter in that block takes Data.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the strings stay null, so both TextUtils.isEmpty checks below
                // return true and the station views in slots 3, 7, 10 and 14 are set to GONE.
                if (item != null) {
                    // read item.getArrive1Visible()
                    itemArrive1Visible = item.getArrive1Visible();
                    // read item.getLoadingVisible()
                    itemLoadingVisible = item.getLoadingVisible();
                    // read item.getArrive2SeatVisible()
                    itemArrive2SeatVisible = item.getArrive2SeatVisible();
                    // read item.getArrive1Time()
                    itemArrive1Time = item.getArrive1Time();
                    // read item.getArrive2Time()
                    itemArrive2Time = item.getArrive2Time();
                    // read item.getArrive2Station()
                    itemArrive2Station = item.getArrive2Station();
                    // read item.getArrive1SeatVisible()
                    itemArrive1SeatVisible = item.getArrive1SeatVisible();
                    // read item.getArrive2Visible()
                    itemArrive2Visible = item.getArrive2Visible();
                    // read item.getArrive1Station()
                    itemArrive1Station = item.getArrive1Station();
                    // read item.getArrive1Seat()
                    itemArrive1Seat = item.getArrive1Seat();
                    // read item.getArrive2Seat()
                    itemArrive2Seat = item.getArrive2Seat();
                }

                // read TextUtils.isEmpty(item.getArrive2Station())
                isEmptyItemArrive2Station = android.text.TextUtils.isEmpty(itemArrive2Station);
                // read TextUtils.isEmpty(item.getArrive1Station())
                isEmptyItemArrive1Station = android.text.TextUtils.isEmpty(itemArrive1Station);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isEmptyItemArrive2Station) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isEmptyItemArrive1Station) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(item.getArrive2Station()) ? View.GONE : View.VISIBLE
                arrive2StationVisible = isEmptyItemArrive2Station ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.getArrive1Station()) ? View.GONE : View.VISIBLE
                arrive1StationVisible = isEmptyItemArrive1Station ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // isLoading is read whenever the item or the data changed, because it decides
                // whether getArriveNoVisible is needed at all.
                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.isLoading;
                }
            // Bit 0x20 records loading and bit 0x10 not loading. Only 0x10 is tested below, where
            // it gates the call to getArriveNoVisible.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Skipped while loading, so getArriveNoVisible(data) runs only when its result is used.
        // With a null item, isLoading stays false, the value stays 0, and slot 15 is shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.getArriveNoVisible(data)
                    itemArriveNoVisible = item.getArriveNoVisible(data);
                }
        }
        // Example: isLoading true gives View.GONE for slot 15, whatever Data says. isLoading false
        // passes getArriveNoVisible(data) through unchanged.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.isLoading ? View.GONE : item.getArriveNoVisible(data)
                arriveNoVisible = itemIsLoading ? android.view.View.GONE : itemArriveNoVisible;
        }
        // Slots 1 to 7 show the first arrival and slots 8 to 14 the second. Slots 3 and 7 (and 10
        // and 14) hide when their station string is empty. Slots 5 and 6 (and 12 and 13) follow
        // the seat visibility, and slot 16 follows the loading visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.arrive1Arrive.setVisibility(itemArrive1Visible);
            this.mboundView10.setVisibility(arrive2StationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemArrive2Station);
            this.mboundView12.setVisibility(itemArrive2SeatVisible);
            // The colour adapter and the text setter receive the same seat string. With a null
            // item, both get null.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView13, itemArrive2Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemArrive2Seat);
            this.mboundView13.setVisibility(itemArrive2SeatVisible);
            this.mboundView14.setVisibility(arrive2StationVisible);
            this.mboundView16.setVisibility(itemLoadingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemArrive1Time);
            this.mboundView3.setVisibility(arrive1StationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemArrive1Station);
            this.mboundView5.setVisibility(itemArrive1SeatVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView6, itemArrive1Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemArrive1Seat);
            this.mboundView6.setVisibility(itemArrive1SeatVisible);
            this.mboundView7.setVisibility(arrive1StationVisible);
            this.mboundView8.setVisibility(itemArrive2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemArrive2Time);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on a change to item, to data or on a full pass, because arriveNoVisible depends
            // on item.isLoading and on Data.
            this.mboundView15.setVisibility(arriveNoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
