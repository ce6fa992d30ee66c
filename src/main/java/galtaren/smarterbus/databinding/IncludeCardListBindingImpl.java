/*
 * Binds five nullable inputs (a WorkFavoriteItem, a FavoriteAndHistoryItem, a BusRouteItem, a Data
 * and a MiniViewModel) onto a fixed tree of twenty views: a name and subname, an icon, two arrival
 * groups and several panels whose visibility is switched. Each setter stores its input, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits,
 * calls only the getters whose inputs changed, and writes the results into the views. Bit 0x20
 * means "refresh everything", so the invalidateAll call at the end of construction makes the first
 * pass fill every view. The flag word is only touched inside synchronized(this).
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class IncludeCardListBindingImpl extends IncludeCardListBinding  {

    /**
     * sIncludes is null because no nested layouts are mapped. sViewsWithIds gives the two
     * id-bearing layouts fixed slots 18 and 19 in the bindings array, after slots 0–17, which hold
     * the mboundView fields.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout1, 18);
        sViewsWithIds.put(R.id.linearlayout0, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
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

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Collects the layout's views into a 20-slot array (indices 0–19), using sViewsWithIds to
     * place the two id-bearing layouts, then hands that array to the private constructor.
     */
    public IncludeCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observed local fields, which matches onFieldChange never reacting. Slot 19 is
     * passed as linearlayout0 and slot 18 as linearlayout1, following the order of the base
     * constructor's parameters. Each cast throws ClassCastException if the view in that slot has
     * another type.
     */
    private IncludeCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each slot 0–17 is cast to its mboundView field, and that view's tag is cleared once it
        // has been taken.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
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
        // The root tag ties the root view to this binding. invalidateAll comes after every field
        // is assigned, so the first pass never sees an unset view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every mask tested in executeBindings includes 0x20,
     * so this one bit already forces every read and every view write, and any other pending bits
     * add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit, including the full-refresh bit, means executeBindings still has work. The
     * check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, which then passes the same id to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A known id with an
     * object of the wrong type throws ClassCastException at the cast, while null passes the cast
     * and clears that input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (42 == variableId) {
            setItem1((galtaren.smarterbus.data.item.WorkFavoriteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (44 == variableId) {
            setItem3((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits used by the setters: item2 is 0x1, data 0x2, item1 0x4, v 0x8 and item3 0x10,
     * with 0x20 for a full refresh. The field is stored before its bit is set under the lock, so a
     * pass that takes the bit reads the new value.
     */
    @Override
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * data has its own bit but feeds reads of both item1 and item2. A data-only change (0x2)
     * therefore reruns getArriveNoVisible and the three item1 calls that take data, but not the
     * item1 name reads or the item2 loading reads.
     */
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the six text-size writes.
     */
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the views of the two arrival groups.
     */
    @Override
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to, and false
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs while this pass
        // writes views sets a fresh bit, which causes another pass instead of being lost. The
        // inputs are then read into locals once, and each zero or null default stands for an
        // absent item.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        int item2LoadingVisible = 0;
        int item2ArriveNoVisibleData = 0;
        int item2ArriveVisible = 0;
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        int item1BusStopImageVisibility = 0;
        java.lang.String item1SubName = null;
        java.lang.String item1Name = null;
        int item1NetworkErrorVisibleData = 0;
        int item1BusTypeColorData = 0;
        android.graphics.drawable.Drawable item1BusIconImgData = null;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vPropBUseLargeText = false;
        float mboundView7TextSize = 0f;
        float mboundView8TextSize = 0f;
        float mboundView9TextSize = 0f;
        float mboundView12TextSize = 0f;
        float mboundView13TextSize = 0f;
        float mboundView14TextSize = 0f;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;
        int item3Arrive2Visible = 0;
        int item3Arrive1StationVisible = 0;
        int item3Arrive1SeatVisible = 0;
        java.lang.String item3Arrive1Seat = null;
        java.lang.String item3Arrive2Seat = null;
        java.lang.String item3Arrive1Time = null;
        int item3Arrive1Visible = 0;
        java.lang.String item3Arrive2Time = null;
        java.lang.String item3Arrive1StationCard = null;
        int item3Arrive2SeatVisible = 0;
        java.lang.String item3Arrive2StationCard = null;

        // The outer mask 0x23 (item2, data or full refresh) wraps the inner 0x21 (item2 or full
        // refresh), so a data-only change skips the loading and arrive getters. If item2 is null,
        // these ints stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x23L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (item2 != null) {
                    // read item2.loadingVisible
                    item2LoadingVisible = item2.getLoadingVisible();
                    // read item2.arriveVisible
                    item2ArriveVisible = item2.getArriveVisible();
                }
            }
        }
        // 0x23 lies entirely inside 0x27, so this holds exactly when item2, data or the
        // full-refresh bit is set. For example, setData alone gives 0x2, and 0x2 & 0x23 = 0x2, so
        // getArriveNoVisible(data) runs again with the new data.
        if (((dirtyFlags & 0x27L) != 0) && ((dirtyFlags & 0x23L) != 0)) {

                if (item2 != null) {
                    // read item2.getArriveNoVisible(data)
                    item2ArriveNoVisibleData = item2.getArriveNoVisible(data);
                }
        }
        // 0x26 covers data, item1 and full refresh. The inner 0x24 limits the name, subName and
        // stop-image reads to an item1 change or a full refresh, while the three calls that take
        // data rerun on either. With item1 null, the text color stays 0, which is fully
        // transparent, and the icon stays null.
        if ((dirtyFlags & 0x26L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {

                if (item1 != null) {
                    // read item1.name
                    item1Name = item1.getName();
                    // read item1.subName
                    item1SubName = item1.getSubName();
                    // read item1.busStopImageVisibility
                    item1BusStopImageVisibility = item1.getBusStopImageVisibility();
                }
            }

            if (item1 != null) {
                // read item1.networkErrorVisibility(data)
                item1NetworkErrorVisibleData = item1.networkErrorVisibility(data);
                // read item1.getBusTypeColor(data)
                item1BusTypeColorData = item1.getBusTypeColor(data);
                // read item1.getBusIconImg(data)
                item1BusIconImgData = item1.getBusIconImg(data);
            }
        }
        // With v null, vPropBUseLargeText stays false and every size takes the normal dimension.
        // All six sizes are looked up from resources whenever bit 0x8 or 0x20 is set, so a size is
        // never applied at its 0f default. All six views share the same pair of dimensions,
        // main_list_route_name and main_list_route_name_large.
        if ((dirtyFlags & 0x28L) != 0) {

                if (v != null) {
                    // read v.propB("useLargeText")
                    vPropBUseLargeText = v.propB("useLargeText");
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(vPropBUseLargeText) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // large or normal route name size, depending on v.propB("useLargeText")
                mboundView14TextSize = vPropBUseLargeText ? (mboundView14.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView14.getResources().getDimension(R.dimen.main_list_route_name));
                mboundView8TextSize = vPropBUseLargeText ? (mboundView8.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView8.getResources().getDimension(R.dimen.main_list_route_name));
                mboundView9TextSize = vPropBUseLargeText ? (mboundView9.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView9.getResources().getDimension(R.dimen.main_list_route_name));
                mboundView12TextSize = vPropBUseLargeText ? (mboundView12.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView12.getResources().getDimension(R.dimen.main_list_route_name));
                mboundView7TextSize = vPropBUseLargeText ? (mboundView7.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView7.getResources().getDimension(R.dimen.main_list_route_name));
                mboundView13TextSize = vPropBUseLargeText ? (mboundView13.getResources().getDimension(R.dimen.main_list_route_name_large)) : (mboundView13.getResources().getDimension(R.dimen.main_list_route_name));
        }
        // All eleven item3 getters are read together. With item3 null, the strings stay null and
        // the visibility ints stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item3 != null) {
                    // read item3.arrive2Visible
                    item3Arrive2Visible = item3.getArrive2Visible();
                    // read item3.arrive1StationVisible
                    item3Arrive1StationVisible = item3.getArrive1StationVisible();
                    // read item3.arrive1SeatVisible
                    item3Arrive1SeatVisible = item3.getArrive1SeatVisible();
                    // read item3.arrive1Seat
                    item3Arrive1Seat = item3.getArrive1Seat();
                    // read item3.arrive2Seat
                    item3Arrive2Seat = item3.getArrive2Seat();
                    // read item3.arrive1Time
                    item3Arrive1Time = item3.getArrive1Time();
                    // read item3.arrive1Visible
                    item3Arrive1Visible = item3.getArrive1Visible();
                    // read item3.arrive2Time
                    item3Arrive2Time = item3.getArrive2Time();
                    // read item3.arrive1StationCardShort
                    item3Arrive1StationCard = item3.getArrive1StationCardShort();
                    // read item3.arrive2SeatVisible
                    item3Arrive2SeatVisible = item3.getArrive2SeatVisible();
                    // read item3.arrive2StationCardShort
                    item3Arrive2StationCard = item3.getArrive2StationCardShort();
                }
        }
        // Each write block tests the same mask as the read block that computed its values, so a
        // view is written only in a pass that recomputed its value. The masks are tested against
        // the local dirtyFlags, because mDirtyFlags is already zero by this point.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, item1BusIconImgData);
            this.mboundView17.setVisibility(item1NetworkErrorVisibleData);
            this.mboundView3.setTextColor(item1BusTypeColorData);
        }
        // mboundView10 and mboundView11 share item3's arrive2Visible. For mboundView14 and
        // mboundView9, the same seat string is first handed to ViewAdapter.setTextColor and then
        // set as the text.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView10.setVisibility(item3Arrive2Visible);
            this.mboundView11.setVisibility(item3Arrive2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, item3Arrive2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, item3Arrive2StationCard);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView14, item3Arrive2Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, item3Arrive2Seat);
            this.mboundView14.setVisibility(item3Arrive2SeatVisible);
            this.mboundView6.setVisibility(item3Arrive1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, item3Arrive1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, item3Arrive1StationCard);
            this.mboundView8.setVisibility(item3Arrive1StationVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView9, item3Arrive1Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, item3Arrive1Seat);
            this.mboundView9.setVisibility(item3Arrive1SeatVisible);
        }
        // Applies the sizes picked in the v block. getDimension returns pixels, and
        // TextViewBindingAdapter.setTextSize applies the value in pixels.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView12, mboundView12TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, mboundView13TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView14, mboundView14TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView8, mboundView8TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView9, mboundView9TextSize);
        }
        // mboundView15 shows the result of getArriveNoVisible(data), so it is rewritten on data
        // changes as well as on item2 changes.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView15.setVisibility(item2ArriveNoVisibleData);
        }
        // The loading and arrive panels follow item2 alone, so a data change leaves them
        // untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView16.setVisibility(item2LoadingVisible);
            this.mboundView5.setVisibility(item2ArriveVisible);
        }
        // The name, subName and stop-image visibility change only on an item1 change or a full
        // refresh, never on a data-only change.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(item1BusStopImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item1SubName);
        }
    }
}
