/*
 * Binds one bus stop row. It copies arrival times, stations and seat text from a BusRouteItem onto
 * the row's views, derives their visibilities, and reads three more visibilities from a view model
 * that also receives the row's clicks. Each setter stores its variable, ORs a bit into mDirtyFlags
 * (item 0x1, item2 0x2, data 0x4, view model 0x8) and requests a rebind; invalidateAll sets 0x10
 * instead. executeBindings takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. Clicks on the select button and the alarm frame go through
 * _internalCallbackOnClick, which hands the current items to the view model's act method.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public class IncludeBusStopRowBindingImpl extends IncludeBusStopRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row has no nested included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // rightbtn takes 21 and alaram_btn takes 22, the two highest of the 23 slots that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightbtn, 21);
        sViewsWithIds.put(R.id.alaram_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The numeric suffix of each mboundView field is its index in the bindings array handed to the
     * private constructor.
     */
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
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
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
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback136;
    /**
     * mCallback135 carries source id 1 and mCallback136 carries source id 2.
     * _internalCallbackOnClick switches on that id to pick the action.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback135;

    public IncludeBusStopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-slot array, indices 0 to 22, with the views the
        // layout marks for binding plus those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeBusStopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is tracked. Slots 22, 2, 21, 19 and 1
        // become alaramBtn, arrive1Arrive, rightbtn, selectBtn and timeInfo in the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been located, so only the typed
        // fields refer to it from here on.
        this.arrive1Arrive.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        this.mboundView15 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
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
        this.mboundView8 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selectBtn.setTag(null);
        this.timeInfo.setTag(null);
        // Stores this binding on the root view, so later lookups from that view reach this same
        // object.
        setRootTag(root);
        // listeners
        mCallback136 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback135 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x10. Every mask tested in
        // executeBindings contains that bit, so the first pass sets every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so any nonzero dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false, so the caller knows the variable was not handled.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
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

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        // The field is written before the bit is set, so any rebind that sees bit 0x1 also reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        // Bit 0x2 is set, but no test in executeBindings checks it, so changing item2 alone
        // updates no view. item2 only reaches act, when a click reads mItem2.
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // data is used only by item.getArriveNoVisible(data). Setting it alone (0x4) therefore
        // reruns that call and updates mboundView16 without rereading the other item fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // The view model supplies three visibilities and receives both click actions. Bit 0x8
        // selects only the 0x18 blocks.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0 and no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemArrive1Visible = 0;
        int itemLoadingVisible = 0;
        int itemArrive2SeatVisible = 0;
        java.lang.String itemArrive1Time = null;
        int itemArrive2Visible = 0;
        int itemIsLoadingTimeInfoVisible = 0;
        int itemArrive2NameVisible = 0;
        int itemArriveNoVisible = 0;
        java.lang.String itemArrive2Time = null;
        java.lang.String itemArrive2Station = null;
        int VPropINetworkErrorVisible = 0;
        boolean itemIsArrive2StationIsEmpty = false;
        int itemArrive1SeatVisible = 0;
        int VPropISelectBtnVisible = 0;
        java.lang.String itemArrive1Seat = null;
        int itemArrive1StationVisible = 0;
        java.lang.String itemArrive2Seat = null;
        BusRouteItem item = mItem;
        FavoriteAndHistoryItem item2 = mItem2;
        int VPropIAlarmBtnVisible = 0;
        boolean itemIsArrive1StationIsEmpty = false;
        Data data = mData;
        boolean itemLoading = false;
        MiniViewModel V = mV;
        java.lang.String itemArrive1Station = null;

        // 0x15 covers item (0x1), data (0x4) and invalidate-all (0x10). For example, after setData
        // alone 0x4 & 0x15 is nonzero but 0x4 & 0x11 is zero, so only the arrive-no visibility is
        // recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item every read below is skipped. The strings stay null, the
                // visibilities stay 0 and itemLoading stays false.
                if (item != null) {
                    // read item.arrive1Visible
                    itemArrive1Visible = item.getArrive1Visible();
                    // read item.loadingVisible
                    itemLoadingVisible = item.getLoadingVisible();
                    // read item.arrive2SeatVisible
                    itemArrive2SeatVisible = item.getArrive2SeatVisible();
                    // read item.arrive1Time
                    itemArrive1Time = item.getArrive1Time();
                    // read item.arrive2Time
                    itemArrive2Time = item.getArrive2Time();
                    // read item.arrive2Station
                    itemArrive2Station = item.getArrive2Station();
                    // read item.arrive1SeatVisible
                    itemArrive1SeatVisible = item.getArrive1SeatVisible();
                    // read item.arrive2Visible
                    itemArrive2Visible = item.getArrive2Visible();
                    // read item.isLoading
                    itemLoading = item.isLoading;
                    // read item.arrive1Station
                    itemArrive1Station = item.getArrive1Station();
                    // read item.arrive1Seat
                    itemArrive1Seat = item.getArrive1Seat();
                    // read item.arrive2Seat
                    itemArrive2Seat = item.getArrive2Seat();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(item.arrive2Station)
                itemIsArrive2StationIsEmpty = android.text.TextUtils.isEmpty(itemArrive2Station);
                // read item.isLoading ? View.INVISIBLE : View.VISIBLE
                itemIsLoadingTimeInfoVisible = ((itemLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.arrive1Station)
                itemIsArrive1StationIsEmpty = android.text.TextUtils.isEmpty(itemArrive1Station);
                // TextUtils.isEmpty is true for both null and "". So with a null item both station
                // names become View.GONE, while timeInfo stays View.VISIBLE because itemLoading is
                // false.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsArrive2StationIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsArrive1StationIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(item.arrive2Station) ? View.GONE : View.VISIBLE
                itemArrive2NameVisible = ((itemIsArrive2StationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.arrive1Station) ? View.GONE : View.VISIBLE
                itemArrive1StationVisible = ((itemIsArrive1StationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // This call sits outside the 0x11 block because it also depends on data. A null item
            // leaves the value at 0 (View.VISIBLE), whatever data holds.
            if (item != null) {
                // read item.getArriveNoVisible(data)
                itemArriveNoVisible = item.getArriveNoVisible(data);
            }
        }
        // 0x18 is the view model bit (0x8) plus invalidate-all. With V null the three values stay
        // 0, so the select button, mboundView17 and the alarm frame are all shown.
        if ((dirtyFlags & 0x18L) != 0) {

            if (V != null) {
                // Each result goes straight to setVisibility below, so propI has to return
                // View.VISIBLE, INVISIBLE or GONE for these keys.
                VPropISelectBtnVisible = V.propI("select_btn_visible");
                VPropINetworkErrorVisible = V.propI("network_error_visible");
                VPropIAlarmBtnVisible = V.propI("alarm_btn_visible");
            }
        }

        // Arrival 1 fills mboundView3 to mboundView8 and arrival 2 fills mboundView10 to
        // mboundView15. mboundView9 and arrive1Arrive show or hide each arrival as a whole.
        if ((dirtyFlags & 0x11L) != 0) {

            this.arrive1Arrive.setVisibility(itemArrive1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemArrive2Time);
            this.mboundView11.setVisibility(itemArrive2NameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemArrive2Station);
            this.mboundView13.setVisibility(itemArrive2SeatVisible);
            // The text colour is set from the same seat string before the text itself. The seat
            // value view shares its visibility with its neighbour, as mboundView7 does with
            // mboundView6.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView14, itemArrive2Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemArrive2Seat);
            this.mboundView14.setVisibility(itemArrive2SeatVisible);
            this.mboundView15.setVisibility(itemArrive2NameVisible);
            this.mboundView18.setVisibility(itemLoadingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemArrive1Time);
            this.mboundView4.setVisibility(itemArrive1StationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemArrive1Station);
            this.mboundView6.setVisibility(itemArrive1SeatVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView7, itemArrive1Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemArrive1Seat);
            this.mboundView7.setVisibility(itemArrive1SeatVisible);
            this.mboundView8.setVisibility(itemArrive1StationVisible);
            this.mboundView9.setVisibility(itemArrive2Visible);
            // INVISIBLE rather than GONE while loading, so timeInfo keeps its space in the layout
            // while mboundView18 shows the loading state.
            this.timeInfo.setVisibility(itemIsLoadingTimeInfoVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Also runs on data-only changes, because the value comes from
            // getArriveNoVisible(data).
            this.mboundView16.setVisibility(itemArriveNoVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView17.setVisibility(VPropINetworkErrorVisible);
            this.mboundView20.setVisibility(VPropIAlarmBtnVisible);
            this.selectBtn.setVisibility(VPropISelectBtnVisible);
        }
        // Only invalidateAll sets 0x10. The setters never do, so the listeners are attached on the
        // first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView20.setOnClickListener(mCallback136);
            this.selectBtn.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is selectBtn and source 2 is the alarm frame mboundView20. Both read the fields
        // at click time, so act gets whatever items are assigned then, even while a rebind is
        // still pending.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // item2
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
                // V
                com.talsalio.mini.MiniViewModel V = mV;
                // V != null
                boolean vJavaLangObjectNull = false;



                // With no view model the click does nothing. item and item2 may be null and are
                // passed to act unchanged.
                vJavaLangObjectNull = (V) != (null);
                if (vJavaLangObjectNull) {
                    V.act("row_select", item, item2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // V
                com.talsalio.mini.MiniViewModel V = mV;
                // item
                galtaren.smarterbus.data.item.BusRouteItem item = mItem;
                // V != null
                boolean vJavaLangObjectNull = false;
                // item2
                galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;



                vJavaLangObjectNull = (V) != (null);
                if (vJavaLangObjectNull) {
                    // Same arguments as the select action. Only the action key differs, so the
                    // view model tells the two clicks apart by key alone.
                    V.act("row_alarm", item, item2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
