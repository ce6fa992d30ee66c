/*
 * Keeps the views of one editable bus card row in step with five variables: a favorite-and-history
 * item, a work-favorite item, a bus route item, a shared Data object and a MiniViewModel. Each
 * setter stores its variable, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the same lock and recomputes only the view values whose
 * inputs are marked dirty. Bit 0x20 means a full refresh and is part of every mask executeBindings
 * tests, so invalidateAll makes every view update. Some outputs depend on two variables, such as
 * the item1 getters that take data.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.R;

/**
 * Holds the 17 views found by slot (0 to 16) as private fields, while the two views listed in
 * sViewsWithIds go to the superclass; the variable fields mItem1, mItem2, mItem3, mData and mV
 * that it writes are inherited, not declared here.
 */
public class IncludeEditCardRowBindingImpl extends IncludeEditCardRowBinding {

    /**
     * Null because the row layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the 19-entry bindings array; only linearlayout1 (slot 17)
        // and linearlayout0 (slot 18) are found by id, after the tagged views in slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout1, 17);
        sViewsWithIds.put(R.id.linearlayout0, 18);
    }
    /**
     * Each mboundViewN field is the view at slot N of the bindings array; slot 0 is the root
     * RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the 19 views under root into an array indexed by sViewsWithIds and the view tags,
     * then hands that array to the private constructor.
     */
    public IncludeEditCardRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeEditCardRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 18 before slot 17, that is linearlayout0 then
        // linearlayout1; the 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag, which mapBindings used to place it in its slot, is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind and replaces the all-ones starting value of mDirtyFlags with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single-variable bits are dropped;
                // nothing is lost because 0x20 alone passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from construction, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43, 16, 83, 44 and 42 match the ids each setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false, while a known id paired with an object of
        // another class fails at the cast with ClassCastException.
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

    @Override
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        // The field is written before the lock is taken; bit 0x1 then makes executeBindings
        // re-read item2, which drives the visibility of views 15, 6 and 5.
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Bit 0x2 refreshes view 5 and the item1 outputs that take data, but not the item1 name,
        // subname, max lines or stop image.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x4 only affects text sizes.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        // Bit 0x8 refreshes the ten arrival values shown in views 7 to 14.
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        // Bit 0x10 refreshes both groups of item1 values.
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while views are being updated sets a
        // fresh bit that schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // objects even if a setter runs meanwhile.
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;

        // These defaults stand when a variable is null: visibilities stay 0, which equals
        // View.VISIBLE, strings stay null, and sizes, margins and colors stay 0.
        int item2LoadingVisible = 0;
        int item2ArriveVisible = 0;
        int item2ArriveNoVisible = 0;
        boolean useLargeText = false;
        float mboundView10TextSize = 0;
        float mboundView12TextSize = 0;
        float mboundView13TextSize = 0;
        float mboundView14TextSize = 0;
        float mboundView4TextSize = 0;
        float mboundView8TextSize = 0;
        float mboundView9TextSize = 0;
        java.lang.String item3Arrive2StationCard = null;
        int item3Arrive1SeatVisible = 0;
        java.lang.String item3Arrive1Time = null;
        int item3Arrive2SeatVisible = 0;
        int item3Arrive2Visible = 0;
        java.lang.String item3Arrive1StationCard = null;
        java.lang.String item3Arrive1Seat = null;
        java.lang.String item3Arrive2Seat = null;
        int item3Arrive1Visible = 0;
        java.lang.String item3Arrive2Time = null;
        int item1MaxLine = 0;
        java.lang.String item1Name = null;
        java.lang.String item1SubName = null;
        int item1BusStopImageVisibility = 0;
        android.graphics.drawable.Drawable item1BusIconImg = null;
        float item1MainMargin = 0;
        int item1NetworkErrorVisible = 0;
        float item1TitleSize = 0;
        int item1BusTypeColor = 0;

        // Outer mask 0x23 means item2, data or a full refresh; the inner 0x21 narrows it to item2
        // or a full refresh, because these two getters take no data argument.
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
        // Mask 0x33 also admits an item1 change, but the inner 0x23 check limits
        // getArriveNoVisible(data) to item2, data or a full refresh; for example, dirtyFlags 0x10
        // enters the outer block and skips the call.
        if ((dirtyFlags & 0x33L) != 0) {

                if (((dirtyFlags & 0x23L) != 0)) {
                    if (item2 != null) {
                        // read item2.getArriveNoVisible(data)
                        item2ArriveNoVisible = item2.getArriveNoVisible(data);
                    }
                }
        }
        // Runs for a v change or a full refresh; with v null, useLargeText stays false and every
        // size falls back to the normal dimension.
        if ((dirtyFlags & 0x24L) != 0) {
                if (v != null) {
                    // read v.propB("useLargeText")
                    useLargeText = v.propB("useLargeText");
                }


                if ((dirtyFlags & 0x24L) != 0) {
                    // Records in the local copy which branch of useLargeText was taken, one bit
                    // for each of the seven dependent text sizes.
                    if(useLargeText) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            // read v.propB("useLargeText") ? @dimen/main_card_arrive_large : @dimen/main_card_arrive
            mboundView12TextSize = useLargeText ? mboundView12.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView12.getResources().getDimension(R.dimen.main_card_arrive);
            // Views 8, 9, 10, 12, 13 and 14 share the arrive dimension pair and view 4 uses the
            // subname pair; getDimension returns each value in pixels from that view's resources.
            mboundView8TextSize = useLargeText ? mboundView8.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView8.getResources().getDimension(R.dimen.main_card_arrive);
            mboundView9TextSize = useLargeText ? mboundView9.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView9.getResources().getDimension(R.dimen.main_card_arrive);
            // read v.propB("useLargeText") ? @dimen/main_card_subname_large : @dimen/main_card_subname
            mboundView4TextSize = useLargeText ? mboundView4.getResources().getDimension(R.dimen.main_card_subname_large) : mboundView4.getResources().getDimension(R.dimen.main_card_subname);
            mboundView10TextSize = useLargeText ? mboundView10.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView10.getResources().getDimension(R.dimen.main_card_arrive);
            mboundView13TextSize = useLargeText ? mboundView13.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView13.getResources().getDimension(R.dimen.main_card_arrive);
            mboundView14TextSize = useLargeText ? mboundView14.getResources().getDimension(R.dimen.main_card_arrive_large) : mboundView14.getResources().getDimension(R.dimen.main_card_arrive);
        }
        // Bit 0x8 or a full refresh; all ten values come from item3 together, and because nothing
        // observes item3, a changed field only shows after another setItem3 or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {
                if (item3 != null) {
                    // read item3.getArrive2StationCardShort()
                    item3Arrive2StationCard = item3.getArrive2StationCardShort();
                    // read item3.getArrive1SeatVisible()
                    item3Arrive1SeatVisible = item3.getArrive1SeatVisible();
                    // read item3.getArrive1Time()
                    item3Arrive1Time = item3.getArrive1Time();
                    // read item3.getArrive2SeatVisible()
                    item3Arrive2SeatVisible = item3.getArrive2SeatVisible();
                    // read item3.getArrive2Visible()
                    item3Arrive2Visible = item3.getArrive2Visible();
                    // read item3.getArrive1StationCardShort()
                    item3Arrive1StationCard = item3.getArrive1StationCardShort();
                    // read item3.getArrive1Seat()
                    item3Arrive1Seat = item3.getArrive1Seat();
                    // read item3.getArrive2Seat()
                    item3Arrive2Seat = item3.getArrive2Seat();
                    // read item3.getArrive1Visible()
                    item3Arrive1Visible = item3.getArrive1Visible();
                    // read item3.getArrive2Time()
                    item3Arrive2Time = item3.getArrive2Time();
                }
        }
        // Mask 0x32 means data, item1 or a full refresh; the inner 0x30 limits name, subname, max
        // lines and stop image to item1 changes, while the five data-taking getters below also
        // rerun when data alone changes.
        if ((dirtyFlags & 0x32L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                    if (item1 != null) {
                        // read item1.getMaxLine()
                        item1MaxLine = item1.getMaxLine();
                        // read item1.getName()
                        item1Name = item1.getName();
                        // read item1.getSubName()
                        item1SubName = item1.getSubName();
                        // read item1.getBusStopImageVisibility()
                        item1BusStopImageVisibility = item1.getBusStopImageVisibility();
                    }
                }
                if (item1 != null) {
                    // read item1.getBusIconImg(data)
                    item1BusIconImg = item1.getBusIconImg(data);
                    // read item1.getMainMargin(data)
                    item1MainMargin = item1.getMainMargin(data);
                    // read item1.networkErrorVisibility(data)
                    item1NetworkErrorVisible = item1.networkErrorVisibility(data);
                    // read item1.getTitleSize(data)
                    item1TitleSize = item1.getTitleSize(data);
                    // read item1.getBusTypeColor(data)
                    item1BusTypeColor = item1.getBusTypeColor(data);
                }
        }
        // execute the bindings
        if ((dirtyFlags & 0x32L) != 0) {
            // Each apply block below uses the same mask its values were computed under; if one
            // mask were widened without the other, zero or null defaults would be written into the
            // views.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, item1BusIconImg);
            this.mboundView16.setVisibility(item1NetworkErrorVisible);
            ViewBindingAdapter.setPaddingRight(this.mboundView3, item1MainMargin);
            this.mboundView3.setTextColor(item1BusTypeColor);
            TextViewBindingAdapter.setTextSize(this.mboundView3, item1TitleSize);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Fills the two arrival rows from item3; the rows and seat labels are shown or hidden
            // by item3's visibility values.
            TextViewBindingAdapter.setText(this.mboundView10, item3Arrive1Seat);
            this.mboundView10.setVisibility(item3Arrive1SeatVisible);
            this.mboundView11.setVisibility(item3Arrive2Visible);
            TextViewBindingAdapter.setText(this.mboundView12, item3Arrive2Time);
            TextViewBindingAdapter.setText(this.mboundView13, item3Arrive2StationCard);
            TextViewBindingAdapter.setText(this.mboundView14, item3Arrive2Seat);
            this.mboundView14.setVisibility(item3Arrive2SeatVisible);
            this.mboundView7.setVisibility(item3Arrive1Visible);
            TextViewBindingAdapter.setText(this.mboundView8, item3Arrive1Time);
            TextViewBindingAdapter.setText(this.mboundView9, item3Arrive1StationCard);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Sizes are the pixel values read through getDimension above.
            TextViewBindingAdapter.setTextSize(this.mboundView10, mboundView10TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView12, mboundView12TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView13, mboundView13TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView14, mboundView14TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView4, mboundView4TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView8, mboundView8TextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView9, mboundView9TextSize);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Views 15 and 6 follow item2's loading and arrive visibility.
            this.mboundView15.setVisibility(item2LoadingVisible);
            this.mboundView6.setVisibility(item2ArriveVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setVisibility(item1BusStopImageVisibility);
            // With item1 null, max lines is set to 0.
            this.mboundView3.setMaxLines(item1MaxLine);
            TextViewBindingAdapter.setText(this.mboundView3, item1Name);
            TextViewBindingAdapter.setText(this.mboundView4, item1SubName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // View 5 depends on both item2 and data, so it updates under 0x23 rather than 0x21.
            this.mboundView5.setVisibility(item2ArriveNoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item2
        flag 1 (0x2L): data
        flag 2 (0x4L): v
        flag 3 (0x8L): item3
        flag 4 (0x10L): item1
        flag 5 (0x20L): null
        flags 6 to 19 (0x40L to 0x80000L): branches of v.propB("useLargeText")
    flag mapping end*/
}
