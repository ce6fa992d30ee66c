/*
 * Binds a route-direction layout to a route item, its detail, shared Data, a MiniViewModel, a
 * timetable flag, a running-bus count and a selected direction index. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Direction 0 or
 * 1 picks which of the two direction labels gets the highlight colors, and the bus count and
 * timetable flag drive visibilities. Three click callbacks forward taps to the view model's act
 * method by action name.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements OnClickListener.Listener so that the three per-view listeners built in the
 * constructor route back into _internalCallbackOnClick, each carrying its own source id.
 */
public class IncludeRouteDirectionBindingImpl extends IncludeRouteDirectionBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included-layout table and no id-only
     * view table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into an 11-slot array, slots 0 to 10, one per bound view, and hands
     * it to the private constructor.
     */
    public IncludeRouteDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeRouteDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, so the slot order
        // here must line up with that constructor's parameters; a mismatch fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags are cleared once the views are mapped, so the lookup tags used by mapBindings do
        // not stay on the views.
        this.busInfoLayout.setTag(null);
        this.direction1.setTag(null);
        this.direction1time.setTag(null);
        this.direction2.setTag(null);
        this.direction2time.setTag(null);
        this.directionLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.runningBusCountView.setTag(null);
        this.tabDirection1.setTag(null);
        this.tabDirection2.setTag(null);
        this.timetable.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback12 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback13 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback14 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        // This must come after the callbacks exist, because the first executeBindings pass
        // attaches them when bit 0x80 is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, not every bit. Every mask tested in executeBindings (0x89, 0x82, 0x84,
     * 0xa2, 0xc0, 0xa0, 0x80) includes 0x80, so this single bit still forces every view update on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to snapshot and clear
     * it.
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
     * Matches a layout variable id to its typed setter; an unknown id changes nothing and returns
     * false. The casts to boolean and int unbox, so passing null for the timetable flag, bus count
     * or direction throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
            }
            else if (30 == variableId) {
                setHasTimetable((boolean) variable);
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
            else if (66 == variableId) {
                setRunningBusCount((int) variable);
            }
            else if (19 == variableId) {
                setDirection((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter here follows the same order: store the field, set its own bit under the lock,
     * notify listeners with the same id that setVariable matches, then schedule a rebind.
     */
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setHasTimetable(boolean HasTimetable) {
        this.mHasTimetable = HasTimetable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setDetail(@Nullable galtaren.smarterbus.data.item.BusRouteDetailItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings, so a new view model updates no view; clicks
     * read mV directly when they happen.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setRunningBusCount(int RunningBusCount) {
        this.mRunningBusCount = RunningBusCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setDirection(int Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then copies every field into locals, so the
     * pass works from one set of values even if a setter runs meanwhile. Bits set after the
     * snapshot trigger a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        boolean hasTimetable = mHasTimetable;
        galtaren.smarterbus.data.item.BusRouteDetailItem detail = mDetail;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        int runningBusCount = mRunningBusCount;
        int direction = mDirection;

        // These defaults (null, 0, false) are what the views receive when an input group is dirty
        // but its source object is null. For example, a null item passes null to both direction
        // labels.
        java.lang.String itemGetDirection2Data = null;
        java.lang.String itemGetDirection1Data = null;
        int timetableVisibility = 0;
        java.lang.String DetailGetDirection2Time = null;
        java.lang.String DetailGetDirection1Time = null;
        int DetailDirectionVisible = 0;
        boolean RunningBusCountGTInt0 = false;
        int runningBusCountVisibility = 0;
        int busInfoVisibility = 0;
        boolean DirectionEqualsInt0 = false;
        boolean DirectionEqualsInt1 = false;
        int direction1Color = 0;
        int direction1timeColor = 0;
        int direction2Color = 0;
        int direction2timeColor = 0;

        // Mask 0x89 covers item, data or a full invalidate; both inputs matter because
        // getDirection1 and getDirection2 take Data as an argument.
        if ((dirtyFlags & 0x89L) != 0) {



                if (item != null) {
                    // read item.getDirection2(Data)
                    itemGetDirection2Data = item.getDirection2(data);
                    // read item.getDirection1(Data)
                    itemGetDirection1Data = item.getDirection1(data);
                }
        }
        // A true hasTimetable shows the timetable view and a false one sets it to GONE, which
        // removes it from the layout.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(hasTimetable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read hasTimetable ? View.VISIBLE : View.GONE
                timetableVisibility = ((hasTimetable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getDirectionVisible supplies the visibility value applied to directionLayout as-is. With
        // a null detail it stays 0, which equals View.VISIBLE, while both time texts stay null.
        if ((dirtyFlags & 0x84L) != 0) {



                if (detail != null) {
                    // read detail.getDirection2Time()
                    DetailGetDirection2Time = detail.getDirection2Time();
                    // read detail.getDirection1Time()
                    DetailGetDirection1Time = detail.getDirection1Time();
                    // read detail.getDirectionVisible()
                    DetailDirectionVisible = detail.getDirectionVisible();
                }
        }
        // Mask 0xa2 covers the count and hasTimetable because busInfoVisibility below needs both,
        // while 0xa0 (the count alone) guards runningBusCountVisibility. For example, a count of 3
        // gives VISIBLE, and a count of 0 or any negative count gives GONE.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read (runningBusCount) > (0)
                RunningBusCountGTInt0 = (runningBusCount) > (0);
            if((dirtyFlags & 0xa2L) != 0) {
                if(RunningBusCountGTInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(RunningBusCountGTInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                // read (runningBusCount) > (0) ? View.VISIBLE : View.GONE
                runningBusCountVisibility = ((RunningBusCountGTInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only exactly 0 or exactly 1 highlights a tab; any other direction, such as -1 or 2,
        // leaves both labels and both times in the unhighlighted colors. getColorFromResource
        // resolves each color through the view it will be applied to.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (direction) == (0)
                DirectionEqualsInt0 = (direction) == (0);
                // read (direction) == (1)
                DirectionEqualsInt1 = (direction) == (1);
            if((dirtyFlags & 0xc0L) != 0) {
                if(DirectionEqualsInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(DirectionEqualsInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read (direction) == (0) ? @color/bs_gray3 : @color/bs_gray_aaa
                direction1Color = ((DirectionEqualsInt0) ? (getColorFromResource(direction1, R.color.bs_gray3)) : (getColorFromResource(direction1, R.color.bs_gray_aaa)));
                // read (direction) == (0) ? @color/bs_gray_758095 : @color/bs_gray_aaa
                direction1timeColor = ((DirectionEqualsInt0) ? (getColorFromResource(direction1time, R.color.bs_gray_758095)) : (getColorFromResource(direction1time, R.color.bs_gray_aaa)));
                // read (direction) == (1) ? @color/bs_gray3 : @color/bs_gray_aaa
                direction2Color = ((DirectionEqualsInt1) ? (getColorFromResource(direction2, R.color.bs_gray3)) : (getColorFromResource(direction2, R.color.bs_gray_aaa)));
                // read (direction) == (1) ? @color/bs_gray_758095 : @color/bs_gray_aaa
                direction2timeColor = ((DirectionEqualsInt1) ? (getColorFromResource(direction2time, R.color.bs_gray_758095)) : (getColorFromResource(direction2time, R.color.bs_gray_aaa)));
        }

        if ((dirtyFlags & 0x4000L) != 0 && (dirtyFlags & 0x82L) != 0) {
            if(hasTimetable) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // hasTimetable is overwritten here with (count > 0) OR the flag, so the bus info area
        // shows when buses are running or a timetable exists. For example, count 0 with no
        // timetable gives GONE, and count 2 with no timetable gives VISIBLE. timetableVisibility
        // was computed earlier from the original flag, so this overwrite does not change it.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read (runningBusCount) > (0) ? true : hasTimetable
                hasTimetable = ((RunningBusCountGTInt0) ? (true) : (hasTimetable));
            if((dirtyFlags & 0xa2L) != 0) {
                if(hasTimetable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read ((runningBusCount) > (0) ? true : hasTimetable) ? View.VISIBLE : View.GONE
                busInfoVisibility = ((hasTimetable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here on, each view is written only when its dirty group matched, using the values
        // computed above.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.busInfoLayout.setVisibility(busInfoVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction1, itemGetDirection1Data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction2, itemGetDirection2Data);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.direction1.setTextColor(direction1Color);
            this.direction1time.setTextColor(direction1timeColor);
            this.direction2.setTextColor(direction2Color);
            this.direction2time.setTextColor(direction2timeColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction1time, DetailGetDirection1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction2time, DetailGetDirection2Time);
            this.directionLayout.setVisibility(DetailDirectionVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.runningBusCountView.setVisibility(runningBusCountVisibility);
            // The raw count is passed to ViewAdapter.setRunningBusCount even when the view has
            // just been set to GONE.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setRunningBusCount(this.runningBusCountView, runningBusCount);
        }
        // Listeners are attached only on a full invalidate; the callbacks are final and read mV
        // when clicked, so later setV calls need no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tabDirection1.setOnClickListener(mCallback12);
            this.tabDirection2.setOnClickListener(mCallback13);
            this.timetable.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.timetable.setVisibility(timetableVisibility);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Sends the click to mV.act with the action name for its source id. If mV is null when the
     * click happens, the tap is ignored, and an id outside 1 to 3 matches no case and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("direction1");
                }
                break;
            }
            case 2: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("direction2");
                }
                break;
            }
            case 3: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("show_timetable");
                }
                break;
            }
        }
    }

    /**
     * The constructor passes a local field count of 0, so no observable fields are tracked and
     * there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): hasTimetable
        flag 2 (0x4L): detail
        flag 3 (0x8L): data
        flag 4 (0x10L): v
        flag 5 (0x20L): runningBusCount
        flag 6 (0x40L): direction
        flag 7 (0x80L): null
    flag mapping end*/
}
