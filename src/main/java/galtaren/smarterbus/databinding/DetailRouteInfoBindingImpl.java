/*
 * Binds a bus route's summary (item plus data) and its schedule detail onto a route-detail layout,
 * and turns two button clicks into named actions on the view model. Each setter stores its
 * variable, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits, then refreshes only the groups of views whose inputs changed. Item-derived views depend on
 * both item and data, schedule views depend on detail, and the two click listeners are attached
 * only on a full refresh. Clicks read the view model when they happen, so changing it needs no
 * rebind.
 */
package galtaren.smarterbus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.adapter.ViewAdapter;

public class DetailRouteInfoBindingImpl extends DetailRouteInfoBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no bindings to their slots in the 21-entry bindings
        // array: 18, 19 and 20, after the bound views at 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deco, 18);
        sViewsWithIds.put(R.id.detailRoute1, 19);
        sViewsWithIds.put(R.id.companyLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailRouteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's 21 views into an array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DetailRouteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count: no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag of each bound view now that it is held in a field.
        this.back.setTag(null);
        this.busType.setTag(null);
        this.cityName.setTag(null);
        this.direction1.setTag(null);
        this.direction2.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.timeTrem.setTag(null);
        this.timeTremBtn.setTag(null);
        this.weekdayFristTime.setTag(null);
        this.weekdayLastTime.setTag(null);
        this.weekdayRFristTime.setTag(null);
        this.weekdayRLastTime.setTag(null);
        this.weekendFristTime.setTag(null);
        this.weekendLastTime.setTag(null);
        this.weekendRFristTime.setTag(null);
        this.weekendRLastTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback95 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback96 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the single 0x10 bit, which every refresh block in
        // executeBindings tests, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 item, 0x2 detail, 0x4 data, 0x8 view model, 0x10 everything.
                // Assigning instead of or-ing drops the other bits, which 0x10 covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setV alone, although no view
            // depends on the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 18, 16 and 83 select item, detail, data and view model. An unknown id returns
        // false so the caller knows the variable does not belong to this layout, and a wrong
        // object type for a known id fails the cast.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (18 == variableId) {
            setDetail((galtaren.smarterbus.data.item.BusRouteDetailItem) variable);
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

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        // Marks only the item bit; notifyPropertyChanged informs property listeners, and
        // requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setDetail(@Nullable galtaren.smarterbus.data.item.BusRouteDetailItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no block in executeBindings, because clicks read mV directly at click
     * time.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so a variable replaced mid-pass cannot mix old and new values
        // within one refresh.
        BusRouteItem item = mItem;
        BusRouteDetailItem detail = mDetail;
        Data data = mData;
        Drawable itemBusTypeRoundImg = null;
        String itemBusType = null;
        String itemStart = null;
        String itemEnd = null;
        String itemCityKoName = null;
        String itemBusRouteName = null;
        String detailWeekdayFristTime = null;
        String detailWeekdayLastTime = null;
        String detailWeekdayRFristTime = null;
        String detailWeekdayRLastTime = null;
        String detailWeekendFristTime = null;
        String detailWeekendLastTime = null;
        String detailWeekendRFristTime = null;
        String detailWeekendRLastTime = null;
        String detailTerm = null;
        boolean detailNotNull = false;
        boolean detailTermNull = false;
        boolean timeTremBtnVisible = false;
        String timeTremText = null;
        int timeTremBtnVisibility = 0;

        // item or data changed
        if ((dirtyFlags & 0x15L) != 0) {
            // The route name reads only the item field, so it ignores data changes (0x11 means
            // item or full refresh).
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    itemBusRouteName = item.busRouteName;
                }
            }
            // With a null item these all stay null, and the matching views are cleared.
            if (item != null) {
                itemBusTypeRoundImg = item.getBusTypeRoundImg(data);
                itemBusType = item.getBusType(data);
                itemStart = item.getStart(data);
                itemCityKoName = item.getCityKoName(data);
                itemEnd = item.getEnd(data);
            }
        }
        // detail changed
        if ((dirtyFlags & 0x12L) != 0) {
            if (detail != null) {
                detailWeekendFristTime = detail.firstWeekendDepartureFromStartStop;
                detailWeekdayLastTime = detail.lastWeekdayDepartureFromStartStop;
                detailWeekendLastTime = detail.lastWeekendDepartureFromStartStop;
                detailTerm = detail.term;
                detailWeekdayFristTime = detail.firstWeekdayDepartureFromStartStop;
                detailWeekendRLastTime = detail.lastWeekendDepartureFromEndStop;
                detailWeekdayRFristTime = detail.firstWeekdayDepartureFromEndStop;
                detailWeekdayRLastTime = detail.lastWeekdayDepartureFromEndStop;
                detailWeekendRFristTime = detail.firstWeekendDepartureFromEndStop;
            }
            detailNotNull = detail != null;
            if (detailNotNull) {
                    // 0x400 records that the detail exists, which gates the url lookup below.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            detailTermNull = detailTerm == null;
            if (detailTermNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The button can only be shown for a non-null, non-empty url.
            timeTremBtnVisible = !TextUtils.isEmpty(detail != null ? detail.url : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null term shows as an empty string; otherwise detackTermOrSelf returns the term
            // unchanged.
            timeTremText = detailTermNull ? "" : detackTermOrSelf(detailTerm);
            // the timetable button is only shown when there is a detail with a url
            if (!detailNotNull) {
                timeTremBtnVisible = false;
            }
            if (timeTremBtnVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Example: a detail with a url gives VISIBLE; a null detail or an empty url gives
            // GONE, so the button takes no space.
            timeTremBtnVisibility = timeTremBtnVisible ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full refresh, which is the first pass after
        // construction or after invalidateAll. They stay in place between passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.back.setOnClickListener(mCallback95);
            this.timeTremBtn.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.busType, itemBusTypeRoundImg);
            TextViewBindingAdapter.setText(this.busType, itemBusType);
            TextViewBindingAdapter.setText(this.cityName, itemCityKoName);
            TextViewBindingAdapter.setText(this.direction1, itemStart);
            TextViewBindingAdapter.setText(this.direction2, itemEnd);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Distance formatting is left to ViewAdapter, which receives the detail itself,
            // including null.
            ViewAdapter.setBusRouteDistance(this.distance, detail);
            TextViewBindingAdapter.setText(this.timeTrem, timeTremText);
            this.timeTremBtn.setVisibility(timeTremBtnVisibility);
            TextViewBindingAdapter.setText(this.weekdayFristTime, detailWeekdayFristTime);
            TextViewBindingAdapter.setText(this.weekdayLastTime, detailWeekdayLastTime);
            TextViewBindingAdapter.setText(this.weekdayRFristTime, detailWeekdayRFristTime);
            TextViewBindingAdapter.setText(this.weekdayRLastTime, detailWeekdayRLastTime);
            TextViewBindingAdapter.setText(this.weekendFristTime, detailWeekendFristTime);
            TextViewBindingAdapter.setText(this.weekendLastTime, detailWeekendLastTime);
            TextViewBindingAdapter.setText(this.weekendRFristTime, detailWeekendRFristTime);
            TextViewBindingAdapter.setText(this.weekendRLastTime, detailWeekendRLastTime);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemBusRouteName);
        }
    }

    /**
     * Returns its argument as it is, so the term text equals detail.term.
     */
    private static String detackTermOrSelf(String term) {
        return term;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vNotNull = false;

        // Source ids match those given when the listeners were built. With no view model the click
        // does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                vNotNull = (v != null);
                if (vNotNull) {
                    v.act("back");
                }
                break;
            }
            case 2: {
                vNotNull = (v != null);
                if (vNotNull) {
                    v.act("timetable");
                }
                break;
            }
        }
    }
}
