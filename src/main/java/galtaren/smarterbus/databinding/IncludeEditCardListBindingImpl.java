/*
 * Binds one card layout of 19 views to up to four model objects, pushing their icons, names,
 * colours, arrival times, seats and visibility values into the views. The constructor captures the
 * views by slot index and then marks everything dirty. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes only the values whose masks match, so views fed by an unchanged
 * item are left alone. The flag word is the shared state, and every access to it synchronizes on
 * this instance.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class IncludeEditCardListBindingImpl extends IncludeEditCardListBinding  {

    /**
     * No nested include layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-bearing layouts take slots 17 and 18, after the tagged views in slots 0 to
        // 16; the constructor reads them back from those indices.
        sViewsWithIds.put(R.id.linearlayout1, 17);
        sViewsWithIds.put(R.id.linearlayout0, 18);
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
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView12;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView13;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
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
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView7;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView8;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView9;
    // dirty flags, one bit per variable plus one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Allocates 19 slots, one for each index the private constructor reads, and fills them from
     * the root view before delegating.
     */
    public IncludeEditCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeEditCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable local fields, which is why onFieldChange has nothing to handle;
        // slot 18 (R.id.linearlayout0) is passed before slot 17 (R.id.linearlayout1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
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
        this.mboundView7 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag word to the single bit 0x20 and schedules the first
        // bind, which refreshes every view group because each mask tested in executeBindings
        // includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, since every branch of
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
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
     * Bit 0x1 marks item2 dirty; item2 feeds only the arrive-visible and arrive-no-visible
     * results.
     */
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x2: data is an argument to item2.getArriveNoVisible and to three item1 reads, so
     * changing it refreshes those even when the items themselves are unchanged.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks item1 dirty, covering both the data-dependent and the data-free item1 reads.
     */
    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind; executeBindings reads
     * no mV, so no view here depends on it.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
    }
    /**
     * Bit 0x10 marks item3 dirty; only the arrival group depends on it.
     */
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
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
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;

        // These defaults stand when an item is null: visibility 0 is View.VISIBLE and text or
        // drawable is null, so a null item leaves its views shown with no content.
        int item2ItemsArriveVisible = 0;
        android.graphics.drawable.Drawable item1BusIconImg = null;
        java.lang.String item1Name = null;
        int item2ArriveNoVisible = 0;
        int item1Networkerrorvisible = 0;
        int item3Arrive2SeatVisibility = 0;
        int item3Arrive1SeatVisibility = 0;
        int item1BusTypeColor = 0;
        int item1BusStopImageVisibility = 0;
        int item3Arrive2Visiblity = 0;
        java.lang.String item3Arrive1Time = null;
        int item3Arrive1Visiblity = 0;
        java.lang.String item3Arrive1Station_card = null;
        java.lang.String item1SubName = null;
        java.lang.String item3Arrive2Station_card = null;
        java.lang.String item3Arrive2Time = null;
        java.lang.String item3Arrive2Seat = null;
        java.lang.String item3Arrive1Seat = null;
        int item3Arrive1StationVisiblity = 0;

        // Mask 0x23 covers item2, data and invalidate; the nested 0x21 drops the data bit because
        // getArriveVisible takes no data argument.
        if ((dirtyFlags & 0x23L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (item2 != null) {
                    // read item2.arriveVisible
                    item2ItemsArriveVisible = item2.getArriveVisible();
                }
            }
        }
        // Recomputed whenever item2 or data changes; for example setData alone leaves dirtyFlags
        // at 0x2, which matches 0x23 here.
        if ((dirtyFlags & 0x23L) != 0) {



                if (item2 != null) {
                    // read item2.arriveNoVisible(data)
                    item2ArriveNoVisible = item2.getArriveNoVisible(data);
                }
        }
        // 0x26 covers data and item1, because these three reads take data as an argument. The
        // name, stop image and subname reads ignore data, so their 0x24 test skips them when only
        // data changed.
        if ((dirtyFlags & 0x26L) != 0) {



                if (item1 != null) {
                    // read item1.getBusIconImg(data)
                    item1BusIconImg = item1.getBusIconImg(data);
                    // read item1.networkErrorVisibility(data)
                    item1Networkerrorvisible = item1.networkErrorVisibility(data);
                    // read item1.getBusTypeColor(data)
                    item1BusTypeColor = item1.getBusTypeColor(data);
                }

            if ((dirtyFlags & 0x24L) != 0) {

                if (item1 != null) {
                    // read item1.Name
                    item1Name = item1.getName();
                    // read item1.BusStopImageVisibility
                    item1BusStopImageVisibility = item1.getBusStopImageVisibility();
                    // read item1.SubName
                    item1SubName = item1.getSubName();
                }
            }
        }
        // 0x30: only item3 or a full invalidate refreshes the eleven arrival values.
        if ((dirtyFlags & 0x30L) != 0) {



                if (item3 != null) {
                    // read item3.Arrive2Station_card
                    item3Arrive2Station_card = item3.getArrive2StationCardShort();
                    // read item3.Arrive2Visible
                    item3Arrive2Visiblity = item3.getArrive2Visible();
                    // read item3.Arrive1Station_card
                    item3Arrive1Station_card = item3.getArrive1StationCardShort();
                    // read item3.Arrive1Visible
                    item3Arrive1Visiblity = item3.getArrive1Visible();
                    // read item3.Arrive1Time
                    item3Arrive1Time = item3.getArrive1Time();
                    // read item3.Arrive2Seat
                    item3Arrive2Seat = item3.getArrive2Seat();
                    // read item3.Arrive1Seat
                    item3Arrive1Seat = item3.getArrive1Seat();
                    // read item3.Arrive1SeatVisible
                    item3Arrive1SeatVisibility = item3.getArrive1SeatVisible();
                    // read item3.Arrive1StationVisible
                    item3Arrive1StationVisiblity = item3.getArrive1StationVisible();
                    // read item3.Arrive2Time
                    item3Arrive2Time = item3.getArrive2Time();
                    // read item3.Arrive2SeatVisible
                    item3Arrive2SeatVisibility = item3.getArrive2SeatVisible();
                }
        }
        // Writes use the same masks as the reads, so each view is set only when a value it shows
        // was recomputed.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, item1BusIconImg);
            this.mboundView16.setVisibility(item1Networkerrorvisible);
            this.mboundView3.setTextColor(item1BusTypeColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One Arrive2 visibility drives both mboundView10 and mboundView11.
            this.mboundView10.setVisibility(item3Arrive2Visiblity);
            this.mboundView11.setVisibility(item3Arrive2Visiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, item3Arrive2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, item3Arrive2Station_card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, item3Arrive2Seat);
            this.mboundView14.setVisibility(item3Arrive2SeatVisibility);
            this.mboundView6.setVisibility(item3Arrive1Visiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, item3Arrive1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, item3Arrive1Station_card);
            this.mboundView8.setVisibility(item3Arrive1StationVisiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, item3Arrive1Seat);
            this.mboundView9.setVisibility(item3Arrive1SeatVisibility);
        }
        // Worked case for setData alone: 0x2 passes this test and the 0x26 one, so mboundView15,
        // mboundView1, mboundView16 and mboundView3 update, while the 0x30, 0x24 and 0x21 groups
        // are skipped.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView15.setVisibility(item2ArriveNoVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(item1BusStopImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item1SubName);
        }
        // Reached only for item2 or a full invalidate, since arriveVisible does not depend on
        // data.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView5.setVisibility(item2ItemsArriveVisible);
        }
    }
}
