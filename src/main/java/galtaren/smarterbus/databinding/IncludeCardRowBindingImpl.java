/*
 * Binds five held objects onto the views of a card row: a favorite/history item, a data object, an
 * object with a boolean "useLargeText" property, a bus route item and a work favorite item. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, recomputes only the values those bits make stale and writes them to the
 * cached views. Text sizes follow the large-text flag and the arrival texts come from the route
 * item. One frame's visibility is an OR of four visibility values, evaluated lazily through extra
 * bits set during the pass.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class IncludeCardRowBindingImpl extends IncludeCardRowBinding  {

    /**
     * There are no included sub-layouts, so null is what mapBindings receives as the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at slots 18 and 19, after the tagged views at slots 0 through
        // 17, which fills the 20 slots the public constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout1, 18);
        sViewsWithIds.put(R.id.linearlayout0, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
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
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree once, filling a 20-slot array from view tags and from the id table,
     * then hands that array to the private constructor.
     */
    public IncludeCardRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeCardRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 19 (linearlayout0) and slot 18 (linearlayout1) go to the base class in that order;
        // the 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each tagged view is cached and its tag cleared so the tag used to locate it during
        // mapping does not stay on the view; the casts must match the layout's view types or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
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
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view by tag.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules executeBindings,
        // which dereferences all of them.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word, including the all-ones start value, with only 0x20; every
     * top-level mask tested in executeBindings includes 0x20, so the next pass refreshes every
     * view even with no setter bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a setter or invalidateAll has not yet been consumed; executeBindings
     * zeroes the word when it takes its snapshot.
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
     * Routes a variable by numeric id to its typed setter and returns false for an unknown id
     * without touching anything; a value of the wrong type for a known id throws
     * ClassCastException, while null passes the cast and clears that variable.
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
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (44 == variableId) {
            setItem3((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (42 == variableId) {
            setItem1((galtaren.smarterbus.data.item.WorkFavoriteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the value, set its own bit (0x1 here, then 0x2, 0x4,
     * 0x8 and 0x10 for the next four), notify with the id setVariable uses for it, then request a
     * rebind; the value is stored before the bit so the pass that consumes the bit reads the new
     * value.
     */
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to handle and no rebind is ever
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit meanings: 0x1 item2, 0x2 data, 0x4 v, 0x8 item3, 0x10 item1, 0x20 all. The method first
     * computes values per dirty group, then resolves the lazy OR chain for the frame, then pushes
     * values to views grouped by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter running during this pass
        // sets its bit in the field again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals once gives every computation in this pass one consistent set of values
        // even if a setter replaces a field meanwhile.
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;

        // Each local is written to views only under the mask that computed it; when the source
        // object is null, the default 0 or null is what gets applied, and 0 equals View.VISIBLE.
        float arrive2TimeSize = 0;
        float arrive1TimeSize = 0;
        float arrive2StationSize = 0;
        float arrive1StationSize = 0;
        float subNameSize = 0;
        float mainMargin = 0;
        float arrive1SeatSize = 0;
        float arrive2SeatSize = 0;
        float titleSize = 0;

        // Runs when v changes or everything is invalid (0x4 | 0x20); a null v counts as large text
        // off, so the smaller dimensions are picked.
        if ((dirtyFlags & 0x24L) != 0) {



                // read v.propB("useLargeText")
                boolean vPropBUseLargeText = false;
                if (v != null) {
                    // read v.propB("useLargeText")
                    vPropBUseLargeText = v.propB("useLargeText");
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(vPropBUseLargeText) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive1TimeSize = vPropBUseLargeText ? mboundView9.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView9.getResources().getDimension(R.dimen.main_card_arrive);
                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive2SeatSize = vPropBUseLargeText ? mboundView15.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView15.getResources().getDimension(R.dimen.main_card_arrive);
                // read vPropBUseLargeText ? @dimen/main_card_subname_large : @dimen/main_card_subname
                subNameSize = vPropBUseLargeText ? mboundView4.getResources().getDimension(R.dimen.main_card_subname_large) : mboundView4.getResources().getDimension(R.dimen.main_card_subname);
                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive1StationSize = vPropBUseLargeText ? mboundView10.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView10.getResources().getDimension(R.dimen.main_card_arrive);
                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive2TimeSize = vPropBUseLargeText ? mboundView13.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView13.getResources().getDimension(R.dimen.main_card_arrive);
                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive1SeatSize = vPropBUseLargeText ? mboundView11.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView11.getResources().getDimension(R.dimen.main_card_arrive);
                // read vPropBUseLargeText ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
                arrive2StationSize = vPropBUseLargeText ? mboundView14.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView14.getResources().getDimension(R.dimen.main_card_arrive);
        }

        // Group 0x33 covers item2, data, item1 and all, because the frame visibility at the end
        // depends on all three objects.
        int item2LoadingViewVisibility = 0;
        int item2ArriveVisible = 0;
        int item2ArriveNoVisible = 0;
        boolean item2ArriveNoIsVisible = false;
        if ((dirtyFlags & 0x33L) != 0) {



                // Loading and arrive visibility depend only on item2, so they are read just when
                // item2 changed or on a full refresh (0x21); arrive-no visibility takes data as an
                // argument and is re-read on every 0x33 pass.
                if ((dirtyFlags & 0x21L) != 0 && item2 != null) {
                    item2LoadingViewVisibility = item2.getLoadingVisible();
                    item2ArriveVisible = item2.getArriveVisible();
                }
                if (item2 != null) {
                    item2ArriveNoVisible = item2.getArriveNoVisible(data);
                }
                // With item2 null the local stays 0, which equals View.VISIBLE, so arrive-no then
                // counts as visible.
                item2ArriveNoIsVisible = item2ArriveNoVisible == View.VISIBLE;
            // Marks in the local copy which branch the OR takes; 0x1000 means arrive-no is not
            // visible, so the next term must be read.
            if((dirtyFlags & 0x33L) != 0) {
                if(item2ArriveNoIsVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Group 0x32 is item1, data or all: name, sub-name, max lines and stop image depend on
        // item1 alone (0x30), while icon, margin, error visibility, title size and type color are
        // recomputed when data changes too.
        java.lang.String busSubName = null;
        int busMaxLine = 0;
        int itemBusStopImageVisible = 0;
        java.lang.String busName = null;
        int itemBusTypeColor = 0;
        int itemNetworkErrorVisible = 0;
        android.graphics.drawable.Drawable busRouteItemBusIconImg = null;
        if ((dirtyFlags & 0x32L) != 0) {



                if ((dirtyFlags & 0x30L) != 0 && item1 != null) {
                    busMaxLine = item1.getMaxLine();
                    busName = item1.getName();
                    busSubName = item1.getSubName();
                    itemBusStopImageVisible = item1.getBusStopImageVisibility();
                }
                if (item1 != null) {
                    busRouteItemBusIconImg = item1.getBusIconImg(data);
                    mainMargin = item1.getMainMargin(data);
                    itemNetworkErrorVisible = item1.networkErrorVisibility(data);
                    titleSize = item1.getTitleSize(data);
                    itemBusTypeColor = item1.getBusTypeColor(data);
                }
        }

        // Route values are refreshed only when item3 changes or on a full refresh (0x28); with
        // item3 null every one stays null or 0.
        int arrive1SeatVisible = 0;
        java.lang.String arrive1Seat = null;
        java.lang.String busRouteItemArrive2Time = null;
        int busRouteItemArrive1Visible = 0;
        java.lang.String arrive1Station_card = null;
        java.lang.String arrive2Station_card = null;
        int arrive2SeatVisible = 0;
        java.lang.String arrive2Seat = null;
        int arrive2Visible = 0;
        java.lang.String busRouteItemArrive1Time = null;
        if ((dirtyFlags & 0x28L) != 0) {



                if (item3 != null) {
                    // read item3.arrive1SeatVisible
                    arrive1SeatVisible = item3.getArrive1SeatVisible();
                    // read item3.arrive1Seat
                    arrive1Seat = item3.getArrive1Seat();
                    // read item3.arrive2Time
                    busRouteItemArrive2Time = item3.getArrive2Time();
                    // read item3.arrive1Visible
                    busRouteItemArrive1Visible = item3.getArrive1Visible();
                    // read item3.arrive1Station_card
                    arrive1Station_card = item3.getArrive1StationCardShort();
                    // read item3.arrive2Station_card
                    arrive2Station_card = item3.getArrive2StationCardShort();
                    // read item3.arrive2SeatVisible
                    arrive2SeatVisible = item3.getArrive2SeatVisible();
                    // read item3.arrive2Seat
                    arrive2Seat = item3.getArrive2Seat();
                    // read item3.arrive2Visible
                    arrive2Visible = item3.getArrive2Visible();
                    // read item3.arrive1Time
                    busRouteItemArrive1Time = item3.getArrive1Time();
                }
        }

        // the frame is shown when any of arrive-no, arrive, loading or network error is visible
        boolean item2ArriveIsVisible = false;
        // Reached only when 0x1000 was set above; when arrive-no is visible the OR is already true
        // and arrive visibility is not needed for the frame.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (item2 != null) {
                    item2ArriveVisible = item2.getArriveVisible();
                }
                item2ArriveIsVisible = item2ArriveVisible == View.VISIBLE;
        }
        boolean anyArriveVisible = false;
        // Example: arrive-no GONE (8) and arrive VISIBLE (0) sets 0x1000, then this is true,
        // 0x800000 is set, loading and network error are never consulted, and the frame ends up
        // VISIBLE.
        if ((dirtyFlags & 0x33L) != 0) {
                anyArriveVisible = item2ArriveNoIsVisible || item2ArriveIsVisible;
            if((dirtyFlags & 0x33L) != 0) {
                if(anyArriveVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        boolean item2LoadingIsVisible = false;
        // Read only when both earlier terms were not visible (0x400000); it is read again here
        // because on a pass where only data or item1 changed the 0x21 read above did not run.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (item2 != null) {
                    item2LoadingViewVisibility = item2.getLoadingVisible();
                }
                item2LoadingIsVisible = item2LoadingViewVisibility == View.VISIBLE;
        }
        boolean anyArriveOrLoadingVisible = false;
        if ((dirtyFlags & 0x33L) != 0) {
                anyArriveOrLoadingVisible = anyArriveVisible || item2LoadingIsVisible;
            if((dirtyFlags & 0x33L) != 0) {
                if(anyArriveOrLoadingVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean itemNetworkErrorIsVisible = false;
        // Consulted only when arrive-no, arrive and loading are all not visible (0x100000); it is
        // read again because the 0x32 block does not run when only item2 changed, and with item1
        // null the local keeps 0, equal to View.VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (item1 != null) {
                    itemNetworkErrorVisible = item1.networkErrorVisibility(data);
                }
                itemNetworkErrorIsVisible = itemNetworkErrorVisible == View.VISIBLE;
        }
        int cardFrameVisibility = 0;
        if ((dirtyFlags & 0x33L) != 0) {
                boolean anyVisible = anyArriveOrLoadingVisible || itemNetworkErrorIsVisible;
            if((dirtyFlags & 0x33L) != 0) {
                if(anyVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The frame is either VISIBLE or GONE, never INVISIBLE, so a hidden frame takes no
                // layout space.
                cardFrameVisibility = anyVisible ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are known, each group touching only views whose
        // sources can have changed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, busRouteItemBusIconImg);
            this.mboundView17.setVisibility(itemNetworkErrorVisible);
            // Sets only the right padding of the title from mainMargin; the other three paddings
            // are kept.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView3, (float) mainMargin);
            this.mboundView3.setTextColor(itemBusTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, (float) titleSize);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, arrive1Station_card);
            // The same seat string drives both text and color of the first seat label; the second
            // seat label gets its color call before its text, the reverse order.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setText(this.mboundView11, arrive1Seat);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView11, arrive1Seat);
            this.mboundView11.setVisibility(arrive1SeatVisible);
            this.mboundView12.setVisibility(arrive2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, busRouteItemArrive2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, arrive2Station_card);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setTextColor(this.mboundView15, arrive2Seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, arrive2Seat);
            this.mboundView15.setVisibility(arrive2SeatVisible);
            this.mboundView8.setVisibility(busRouteItemArrive1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, busRouteItemArrive1Time);
        }
        // getDimension returned pixel values, and this adapter applies a float size in pixels, so
        // the sizes are used as read.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, (float) arrive1StationSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView11, (float) arrive1SeatSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, (float) arrive2TimeSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView14, (float) arrive2StationSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView15, (float) arrive2SeatSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView4, (float) subNameSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView9, (float) arrive1TimeSize);
        }
        // The loading and arrive containers follow item2 directly, so they change only with item2
        // or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView16.setVisibility(item2LoadingViewVisibility);
            this.mboundView7.setVisibility(item2ArriveVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setVisibility(itemBusStopImageVisible);
            // Max lines, name and sub-name are item1-only values and skip passes where only data
            // changed.
            this.mboundView3.setMaxLines(busMaxLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, busName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, busSubName);
        }
        // Rerun on any 0x33 change because the OR chain reads item2, data and item1.
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView5.setVisibility(cardFrameVisibility);
        }
        // Mask 0x23 (item2, data, all) because arrive-no visibility was computed from both item2
        // and data.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView6.setVisibility(item2ArriveNoVisible);
        }
    }
}
