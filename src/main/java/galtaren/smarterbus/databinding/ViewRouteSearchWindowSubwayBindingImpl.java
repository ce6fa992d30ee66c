/*
 * Concrete binding for the subway leg window: it captures the layout's rows, texts and an included
 * icon binding. On each rebind it fills them from the current SubPath, the previous SubPath and up
 * to two realtime arrivals. Setters store a value, set one dirty bit under the instance lock,
 * notify observers and request a rebind. executeBindings snapshots and clears the bits, computes
 * only the values whose inputs changed, writes them to the views, and then runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * the included icon binding to keep it in step.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class ViewRouteSearchWindowSubwayBindingImpl extends ViewRouteSearchWindowSubwayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots hold the views tagged 0 to 12, the included icon binding at 13 and close at
        // 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The icon layout is included inside the view at index 1, and its binding object is stored
        // in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"view_route_search_subway_icon"},
            new int[] {13},
            new int[] {R.layout.view_route_search_subway_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView mboundView121;
    @NonNull
    private final galtaren.smarterbus.ui.view.MarqueeTextView mboundView2;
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
    private final galtaren.smarterbus.ui.view.MarqueeTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding mboundView12;

    public ViewRouteSearchWindowSubwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRouteSearchWindowSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 13 holds the included ViewRouteSearchSubwayIconBinding rather than a view, and
        // setContainedBinding registers it as a child of this binding. The MarqueeTextView at slot
        // 12 is kept separately as mboundView121.
        this.mboundView12 = (galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView2 = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[2];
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
        this.mboundView8 = (galtaren.smarterbus.ui.view.MarqueeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0x9, 0xc, 0xe), so this
                // one bit recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so a full refresh must be forwarded to it.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so callers waiting for a bind
        // also wait for the icon.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4, 60 and 77 are the ids the matching setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setArrivalList((java.util.List<SubwayRealtimeArrival>) variable);
        }
        else if (60 == variableId) {
            setPrevSubPath((SubPath) variable);
        }
        else if (77 == variableId) {
            setSubPath((SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrivalList(@Nullable java.util.List<SubwayRealtimeArrival> ArrivalList) {
        mArrivalList = ArrivalList;
        synchronized(this) {
            // Bit 0x1 reruns only the arrival blocks under mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPrevSubPath(@Nullable SubPath PrevSubPath) {
        mPrevSubPath = PrevSubPath;
        synchronized(this) {
            // Bit 0x2 affects only the title under mask 0xe, since prevSubPath feeds nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSubPath(@Nullable SubPath SubPath) {
        mSubPath = SubPath;
        synchronized(this) {
            // Bit 0x4 reruns the 0xc block and the 0xe title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are snapshotted and cleared under the lock, a setter that runs
            // while views are being written sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // arrivalList
        java.util.List<SubwayRealtimeArrival> arrivalList = mArrivalList;
        // prevSubPath
        SubPath prevSubPath = mPrevSubPath;
        // subPath
        SubPath subPath = mSubPath;
        // subPath.door
        String subPathDoor = null;
        // subPath.sectionTime
        Integer subPathSectionTime = null;
        // subPath.trafficType
        Integer subPathTrafficType = null;
        // subPath.stationCount
        Integer subPathStationCount = null;
        // arrivalList.size()
        int size = 0;
        // arrivalList.size() > 0
        boolean hasFirstArrival = false;
        // arrivalList.size() > 1
        boolean hasSecondArrival = false;
        // arrivalList[0]
        SubwayRealtimeArrival arrivalList0 = null;
        // arrivalList[1]
        SubwayRealtimeArrival arrivalList1 = null;
        // arrivalList[0].destStationName
        String arrivalList0DestStationName = null;
        // arrivalList[0].arriveInfo
        String arrivalList0ArriveInfo = null;
        // arrivalList[1].destStationName
        String arrivalList1DestStationName = null;
        // arrivalList[1].arriveInfo
        String arrivalList1ArriveInfo = null;
        // String.format(R.string.route_search_train_dest, trimBracket(arrivalList[0].destStationName))
        String arrivalList0Dest = null;
        // String.format(R.string.route_search_train_dest, trimBracket(arrivalList[1].destStationName))
        String arrivalList1Dest = null;
        // subPath.trafficType == 1
        boolean trafficTypeEq1 = false;
        // empty(subPath.door)
        boolean doorIsNullOrBlank = false;
        // !empty(subPath.door)
        boolean doorIsNullOrBlank1 = false;
        // String.format(R.string.route_search_door, subPath.door)
        String StringFormatRouteSearchDoorSubPathNotNullSubPathDoor = null;
        // String.format(R.string.route_search_time_and_subway_station_count, subPath.sectionTime, subPath.stationCount)
        String StringFormatRouteSearchTimeAndSubwayStationCountSubPathNotNullSubPathSectionTimeSubPathNotNullSubPathStationCount = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null list leaves size at 0 and both elements null, so both arrival rows are
            // hidden. getFromList returns null for an index past the end, so a short list yields
            // null elements rather than an exception.
            if (arrivalList != null) {
                // read arrivalList.size()
                size = arrivalList.size();
                // read arrivalList[0]
                arrivalList0 = getFromList(arrivalList, 0);
                // read arrivalList[1]
                arrivalList1 = getFromList(arrivalList, 1);
            }

                // arrivalList.size() > 0
                hasFirstArrival = (size) > (0);
                // arrivalList.size() > 1
                hasSecondArrival = (size) > (1);

                // Example: a one-element list gives size 1, hasFirstArrival true and
                // hasSecondArrival false. Only arrivalList0's name and info are read, and the
                // second row stays hidden.
                if (arrivalList0 != null) {
                    // read arrivalList[0].destStationName
                    arrivalList0DestStationName = arrivalList0.getDestStationName();
                    // read arrivalList[0].arriveInfo
                    arrivalList0ArriveInfo = arrivalList0.getArriveInfo();
                }
                if (arrivalList1 != null) {
                    // read arrivalList[1].arriveInfo
                    arrivalList1ArriveInfo = arrivalList1.getArriveInfo();
                    // read arrivalList[1].destStationName
                    arrivalList1DestStationName = arrivalList1.getDestStationName();
                }

                // trimBracket(arrivalList[0].destStationName)
                arrivalList0DestStationName = CommonUtilKt.trimBracket(arrivalList0DestStationName);
                // trimBracket(arrivalList[1].destStationName)
                arrivalList1DestStationName = CommonUtilKt.trimBracket(arrivalList1DestStationName);
                // Each destination text is formatted from route_search_train_dest with the trimmed
                // station name, using the resources of the view that will show it.
                arrivalList0Dest = String.format(mboundView7.getResources().getString(R.string.route_search_train_dest), arrivalList0DestStationName);
                arrivalList1Dest = String.format(mboundView11.getResources().getString(R.string.route_search_train_dest), arrivalList1DestStationName);
        }
        // Runs when subPath changes or on a full refresh. safeUnbox turns a null trafficType into
        // 0, so the icon is shown only when trafficType is exactly 1.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null subPath, all four values stay null and are still passed to the
                // formats and checks that follow.
                if (subPath != null) {
                    // read subPath.stationCount
                    subPathStationCount = subPath.getStationCount();
                    // read subPath.door
                    subPathDoor = subPath.getDoor();
                    // read subPath.sectionTime
                    subPathSectionTime = subPath.getSectionTime();
                    // read subPath.trafficType
                    subPathTrafficType = subPath.getTrafficType();
                }


                // String.format(R.string.route_search_door, subPath.door)
                StringFormatRouteSearchDoorSubPathNotNullSubPathDoor = String.format(mboundView4.getResources().getString(R.string.route_search_door), subPathDoor);
                // empty(subPath.door)
                doorIsNullOrBlank = CommonUtilKt.empty(subPathDoor);
                // String.format(R.string.route_search_time_and_subway_station_count, subPath.sectionTime, subPath.stationCount)
                StringFormatRouteSearchTimeAndSubwayStationCountSubPathNotNullSubPathSectionTimeSubPathNotNullSubPathStationCount = String.format(mboundView3.getResources().getString(R.string.route_search_time_and_subway_station_count), subPathSectionTime, subPathStationCount);
                // subPath.trafficType == 1
                trafficTypeEq1 = ViewDataBinding.safeUnbox(subPathTrafficType) == 1;
                // !empty(subPath.door)
                doorIsNullOrBlank1 = !doorIsNullOrBlank;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            ViewAdapter.setVisibility(this.mboundView10, hasSecondArrival);
            // Second-arrival row: mboundView10 and mboundView9 are shown only when
            // hasSecondArrival is true, and mboundView11 and mboundView121 take the second entry's
            // destination and arrival info.
            TextViewBindingAdapter.setText(this.mboundView11, arrivalList1Dest);
            TextViewBindingAdapter.setText(this.mboundView121, arrivalList1ArriveInfo);
            // First-arrival row: mboundView5 and mboundView6 follow hasFirstArrival, while
            // mboundView7 and mboundView8 take the first entry's texts.
            ViewAdapter.setVisibility(this.mboundView5, hasFirstArrival);
            ViewAdapter.setVisibility(this.mboundView6, hasFirstArrival);
            TextViewBindingAdapter.setText(this.mboundView7, arrivalList0Dest);
            TextViewBindingAdapter.setText(this.mboundView8, arrivalList0ArriveInfo);
            ViewAdapter.setVisibility(this.mboundView9, hasSecondArrival);
        }
        // The subway-specific views update only under mask 0xc, that is, on a subPath change or a
        // full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView12.setSubPath(subPath);
            // The included icon receives subPath and is visible only when trafficType is 1.
            ViewAdapter.setVisibility(this.mboundView12.getRoot(), trafficTypeEq1);
            // The time/count text is formatted from route_search_time_and_subway_station_count
            // with sectionTime, then stationCount, in that argument order.
            TextViewBindingAdapter.setText(this.mboundView3, StringFormatRouteSearchTimeAndSubwayStationCountSubPathNotNullSubPathSectionTimeSubPathNotNullSubPathStationCount);
            TextViewBindingAdapter.setText(this.mboundView4, StringFormatRouteSearchDoorSubPathNotNullSubPathDoor);
            // The door text is formatted even when the door is empty, but its view is shown only
            // when empty(door) is false.
            ViewAdapter.setVisibility(this.mboundView4, doorIsNullOrBlank1);
        }
        // 0xe covers prevSubPath, subPath and the full-refresh bit, which are the title's inputs.
        // The null AutoItem, null next SubPath and false are fixed for this window.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewAdapter.setSubRouteDetailTitle(this.mboundView2, (AutoItem) null, subPath, prevSubPath, (SubPath) null, false);
        }
        // Runs the included binding's pending work after it received subPath above, so the icon
        // reflects the same pass. It runs on every call, even when no bit in this binding was set.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrivalList
        flag 1 (0x2L): prevSubPath
        flag 2 (0x4L): subPath
        flag 3 (0x8L): null
    flag mapping end*/
}
