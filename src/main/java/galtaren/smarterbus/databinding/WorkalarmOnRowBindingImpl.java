/*
 * Binds one row of the workalarm_on_row layout. A WorkFavoriteItem in mItem1 supplies the name,
 * sub-name, icon, text color, size and several visibilities. A BusRouteItem in mItem3 supplies two
 * arrival lines of time, station and seat text, and MyUtils with the Context picks the first seat
 * text's color. Each setter stores its variable, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then swaps the flags out under the lock, recomputes only the values
 * whose masks match, and pushes them into the cached views. A click on the row root calls
 * act("open_detail_route", item3) on the model in mV.
 */
package galtaren.smarterbus.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.utils.MyUtils;

public class WorkalarmOnRowBindingImpl extends WorkalarmOnRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views sit at slots 16 to 18, after the 16 tagged views at slots 0 to
        // 15, so mapBindings needs 19 slots.
        sViewsWithIds.put(R.id.linearlayout1, 16);
        sViewsWithIds.put(R.id.iconImg, 17);
        sViewsWithIds.put(R.id.linearlayout0, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flags: 0x1 data, 0x2 context, 0x4 item1, 0x8 V, 0x10 item3, 0x20 Util, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public WorkalarmOnRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WorkalarmOnRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 17, 18 and 16 become iconImg, linearlayout0 and linearlayout1, matching the ids
        // put into sViewsWithIds. 0 is the local field count, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Overrides the -1 initial flags with the full-rebind bit alone, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x45, 0x44, 0x72, 0x50, 0x40), so
                // it alone forces every value to be recomputed.
                mDirtyFlags = 0x40L;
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
        // An unlisted id returns false and leaves the binding unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setData((Data) variable);
        }
        else if (15 == variableId) {
            setContext((Context) variable);
        }
        else if (42 == variableId) {
            setItem1((WorkFavoriteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (44 == variableId) {
            setItem3((BusRouteItem) variable);
        }
        else if (82 == variableId) {
            setUtil((MyUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Data only affects values computed from item1 with data (mask 0x45): name size, icon,
            // type color, and the network-error and arrive-no visibilities. For example, 0x1 &
            // 0x44 is 0, so the name texts are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Context only matters through the seat color under mask 0x72. 0x2 & 0x72 is 0x2, so
            // the color is recomputed, while 0x2 & 0x50 is 0, so the arrival texts stay as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setItem1(@Nullable WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit 0x4 is in both 0x44 and 0x45, so item1's plain fields and its data-dependent
            // values are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x8 appears in no mask, so setting V requests a rebind that updates no view; the
            // click handler reads mV when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setUtil(@Nullable MyUtils Util) {
        this.mUtil = Util;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x72, which recomputes the first seat's text color.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setItem3(@Nullable BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            // Bit 0x10 matches 0x50 for both arrival lines and 0x72 for the seat color.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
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
            // The flags are taken and zeroed under the lock. A setter that runs during binding
            // sets new bits that wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubName = null;
        int itemArriveVisible = 0;
        float itemNameSizeData = 0;
        int itemNetworkErrorVisibleData = 0;
        java.lang.String itemName = null;
        android.content.Context context = mContext;
        int itemArriveNoVisibleData = 0;
        WorkFavoriteItem item1 = mItem1;
        int itemBusTypeColorData = 0;
        com.talsalio.mini.MiniViewModel v = mV;
        android.graphics.drawable.Drawable itemBusIconImgData = null;
        Data data = mData;
        java.lang.String item3Arrive2Station_card = null;
        int item3Arrive2Visible = 0;
        java.lang.String item3Arrive1Station_card = null;
        int UtilGetBusCongestionColorContextItem3Arrive1SeatItem3ArriveColor = 0;
        MyUtils util = mUtil;
        java.lang.String item3Arrive2Seat = null;
        int item3Arrive1SeatVisible = 0;
        java.lang.String item3Arrive1Time = null;
        int item3Arrive1Visible = 0;
        java.lang.String item3Arrive2Time = null;
        BusRouteItem item3 = mItem3;
        int itemBusStopImageVisibility = 0;
        int item3Arrive2SeatVisible = 0;
        java.lang.String item3Arrive1Seat = null;

        if ((dirtyFlags & 0x45L) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {
                // With a null item1 the locals keep their defaults (null, 0, 0f), and these are
                // still written to the views when the mask matches.
                if (item1 != null) {
                    // read item1.name
                    itemName = item1.getName();
                    // read item1.subName
                    itemSubName = item1.getSubName();
                    // read item1.arriveVisible
                    itemArriveVisible = item1.getArriveVisible();
                    // read item1.busStopImageVisibility
                    itemBusStopImageVisibility = item1.getBusStopImageVisibility();
                }
            }

            // These values need both item1 and data, so they are redone when either changes. data
            // is passed even when null.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (item1 != null) {
                        // read item1.getNameSize(data)
                        itemNameSizeData = item1.getNameSize(data);
                        // read item1.networkErrorVisible(data)
                        itemNetworkErrorVisibleData = item1.networkErrorVisible(data);
                        // read item1.getArriveNoVisible(data)
                        itemArriveNoVisibleData = item1.getArriveNoVisible(data);
                        // read item1.getBusTypeColor(data)
                        itemBusTypeColorData = item1.getBusTypeColor(data);
                        // read item1.getBusIconImg(data)
                        itemBusIconImgData = item1.getBusIconImg(data);
                    }
            }
        }
        if ((dirtyFlags & 0x72L) != 0) {




            if ((dirtyFlags & 0x50L) != 0) {
                // These nine item3 values are read only when item3 changed or a full rebind is
                // flagged (0x50).
                if (item3 != null) {
                    // read item3.arrive2Station_card
                    item3Arrive2Station_card = item3.getArrive2Station_card();
                    // read item3.arrive2Visible
                    item3Arrive2Visible = item3.getArrive2Visible();
                    // read item3.arrive1Station_card
                    item3Arrive1Station_card = item3.getArrive1Station_card();
                    // read item3.arrive2Seat
                    item3Arrive2Seat = item3.getArrive2Seat();
                    // read item3.arrive1SeatVisible
                    item3Arrive1SeatVisible = item3.getArrive1SeatVisible();
                    // read item3.arrive1Time
                    item3Arrive1Time = item3.getArrive1Time();
                    // read item3.arrive1Visible
                    item3Arrive1Visible = item3.getArrive1Visible();
                    // read item3.arrive2Time
                    item3Arrive2Time = item3.getArrive2Time();
                    // read item3.arrive2SeatVisible
                    item3Arrive2SeatVisible = item3.getArrive2SeatVisible();
                }
            }


                        // arrive1Seat is read under the wider 0x72 mask because the seat color
                        // needs it even when only context or Util changed. Its text is still set
                        // only under 0x50.
                        if (item3 != null) {
                            // read item3.getArrive1Seat()
                            item3Arrive1Seat = item3.getArrive1Seat();
                        }

                    // With a null Util the color stays 0, a fully transparent color, and is still
                    // applied at the end. With a null item3 the seat passed in is null.
                    if (util != null) {
                        // read Util.getBusCongestionColor(context, item3.getArrive1Seat())
                        UtilGetBusCongestionColorContextItem3Arrive1SeatItem3ArriveColor = util.getBusCongestionColor(context, item3Arrive1Seat);
                    }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // mboundView3 gets its color and size here and its text under 0x44, so a data change
            // recolors and resizes the name without rewriting it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemBusIconImgData);
            this.mboundView14.setVisibility(itemArriveNoVisibleData);
            this.mboundView15.setVisibility(itemNetworkErrorVisibleData);
            this.mboundView3.setTextColor(itemBusTypeColorData);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, itemNameSizeData);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Each arrival line has a container visibility plus a separate visibility for its seat
            // text.
            this.mboundView10.setVisibility(item3Arrive2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, item3Arrive2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, item3Arrive2Station_card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, item3Arrive2Seat);
            this.mboundView13.setVisibility(item3Arrive2SeatVisible);
            this.mboundView6.setVisibility(item3Arrive1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, item3Arrive1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, item3Arrive1Station_card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, item3Arrive1Seat);
            this.mboundView9.setVisibility(item3Arrive1SeatVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setVisibility(itemBusStopImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubName);
            this.mboundView5.setVisibility(itemArriveVisible);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Applied whenever context, item3, Util or a full rebind is flagged, after
            // mboundView9's text was set under 0x50.
            this.mboundView9.setTextColor(UtilGetBusCongestionColorContextItem3Arrive1SeatItem3ArriveColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, so later setV or setItem3 calls affect the next
        // click without any rebind. sourceId is not consulted, since only one listener is created.
        com.talsalio.mini.MiniViewModel v = mV;
        BusRouteItem item3 = mItem3;
        // v != null
        boolean vJavaLangObjectNull = false;
        // v



        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {


            // item3 is passed even when null; only a null view model skips the call.
            v.act("open_detail_route", item3);
        }
    }
}
