/*
 * Fills the subway arrival dialog from two inputs. A SubPath segment drives the start station
 * name, a time-and-station-count line, a door line and an included subway icon binding. A list of
 * real-time arrivals drives two rows that show destination and arrival text for the first and
 * second entries. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then snapshots the flags and recomputes only the views whose mask overlaps them.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to the
 * included icon binding.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class DialogSubwayArriveInfoBindingImpl extends DialogSubwayArriveInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the include registered under view index 1 puts the
        // view_route_search_subway_icon binding in slot 11, which the constructor reads back as
        // mboundView11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_route_search_subway_icon"},
            new int[] {11},
            new int[] {R.layout.view_route_search_subway_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Held as a child binding rather than a view; it receives the SubPath, and its root view's
     * visibility is set from the traffic type.
     */
    @Nullable
    private final galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public DialogSubwayArriveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the size of sIncludes and cover the highest index read, bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSubwayArriveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means neither input is registered for change callbacks. Edits
        // made inside the list or the SubPath after they are set show only after a setter or
        // invalidateAll runs again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (galtaren.smarterbus.databinding.ViewRouteSearchSubwayIconBinding) bindings[11];
        // Registers the include as a child, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so one full pass redraws the
                // arrival rows and the SubPath views together.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included icon binding still has dirty
        // state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 77 are the ids the two setters notify with; any other id returns false without
        // storing anything.
        if (4 == variableId) {
            setArrivalList((java.util.List<galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival>) variable);
        }
        else if (77 == variableId) {
            setSubPath((galtaren.smarterbus.routesearch.model.gallarex.SubPath) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArrivalList(@Nullable java.util.List<galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival> ArrivalList) {
        this.mArrivalList = ArrivalList;
        synchronized(this) {
            // Bit 0x1 selects only the arrival-row work in executeBindings and leaves the SubPath
            // views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSubPath(@Nullable galtaren.smarterbus.routesearch.model.gallarex.SubPath SubPath) {
        this.mSubPath = SubPath;
        synchronized(this) {
            // Bit 0x2 selects only the SubPath section and the include's new SubPath.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include uses the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String arrivalListSecondDestStationName = null;
        java.lang.String mSubPathStartName = null;
        java.lang.Integer mSubPathStationCount = null;
        java.lang.Integer mSubPathTrafficType = null;
        java.lang.String arrivalListSecondArriveInfo = null;
        java.lang.String arrivalListFirstDestStationName = null;
        java.lang.Integer mSubPathSectionTime = null;
        java.lang.String javaLangStringFormatRouteSearchTimeAndSubwayStationCountMSubPathSectionTimeMSubPathStationCount = null;
        List<SubwayRealtimeArrival> arrivalList = mArrivalList;
        boolean commonUtilKtEmptyMSubPathDoor = false;
        boolean arrivalListGtInt1 = false;
        int arrivalListSize = 0;
        boolean arrivalListGtInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficTypeInt1 = false;
        java.lang.String arrivalListFirstArriveInfo = null;
        java.lang.String javaLangStringFormatRouteSearchDoorMSubPathDoor = null;
        SubwayRealtimeArrival arrivalListSecond = null;
        SubwayRealtimeArrival arrivalListFirst = null;
        int androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficType = 0;
        java.lang.String mSubPathDoor = null;
        java.lang.String javaLangStringFormatRouteSearchTrainDestArrivalListSecondDestStationName = null;
        SubPath mSubPath = this.mSubPath;
        java.lang.String javaLangStringFormatRouteSearchTrainDestArrivalListFirstDestStationName = null;

        // 0x5 means the list changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {


                // getFromList returns null for an index past the end, so a one-element list gives
                // a null second entry rather than an exception. Example: size 1 gives
                // arrivalListGtInt0 true and arrivalListGtInt1 false, so only the first row's
                // container receives true for visibility.
                if (arrivalList != null) {
                    // read arrivalList.size()
                    arrivalListSize = arrivalList.size();
                    // read arrivalList[0]
                    arrivalListFirst = getFromList(arrivalList, 0);
                    // read arrivalList[1]
                    arrivalListSecond = getFromList(arrivalList, 1);
                }


                // read arrivalList.size() > 0
                arrivalListGtInt0 = (arrivalListSize) > (0);
                // read arrivalList.size() > 1
                arrivalListGtInt1 = (arrivalListSize) > (1);

                // With a null or empty list, all four text locals stay null; the format calls
                // below still run, with null arguments.
                if (arrivalListFirst != null) {
                    // read arrivalList[0].destStationName
                    arrivalListFirstDestStationName = arrivalListFirst.getDestStationName();
                    // read arrivalList[0].arriveInfo
                    arrivalListFirstArriveInfo = arrivalListFirst.getArriveInfo();
                }
                if (arrivalListSecond != null) {
                    // read arrivalList[1].arriveInfo
                    arrivalListSecondArriveInfo = arrivalListSecond.getArriveInfo();
                    // read arrivalList[1].destStationName
                    arrivalListSecondDestStationName = arrivalListSecond.getDestStationName();
                }


                    // read String.format(@string/route_search_train_dest, arrivalList[0].destStationName)
                    javaLangStringFormatRouteSearchTrainDestArrivalListFirstDestStationName = java.lang.String.format(mboundView6.getResources().getString(R.string.route_search_train_dest), arrivalListFirstDestStationName);
                    // read String.format(@string/route_search_train_dest, arrivalList[1].destStationName)
                    javaLangStringFormatRouteSearchTrainDestArrivalListSecondDestStationName = java.lang.String.format(mboundView9.getResources().getString(R.string.route_search_train_dest), arrivalListSecondDestStationName);
        }
        // 0x6 means the SubPath changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null SubPath leaves all five values null, and the steps below still run.
                // safeUnbox turns a null trafficType into 0, so the icon test against 1 becomes
                // false. Example: trafficType 1 gives true, while 2 or null gives false.
                if (mSubPath != null) {
                    // read mSubPath.stationCount
                    mSubPathStationCount = mSubPath.getStationCount();
                    // read mSubPath.door
                    mSubPathDoor = mSubPath.getDoor();
                    // read mSubPath.startName
                    mSubPathStartName = mSubPath.getStartName();
                    // read mSubPath.sectionTime
                    mSubPathSectionTime = mSubPath.getSectionTime();
                    // read mSubPath.trafficType
                    mSubPathTrafficType = mSubPath.getTrafficType();
                }


                // read String.format(@string/route_search_door, mSubPath.door)
                javaLangStringFormatRouteSearchDoorMSubPathDoor = java.lang.String.format(mboundView4.getResources().getString(R.string.route_search_door), mSubPathDoor);
                // read CommonUtilKt.empty(mSubPath.door)
                commonUtilKtEmptyMSubPathDoor = CommonUtilKt.empty(mSubPathDoor);
                // read String.format(@string/route_search_time_and_subway_station_count, mSubPath.sectionTime, mSubPath.stationCount)
                javaLangStringFormatRouteSearchTimeAndSubwayStationCountMSubPathSectionTimeMSubPathStationCount = java.lang.String.format(mboundView3.getResources().getString(R.string.route_search_time_and_subway_station_count), mSubPathSectionTime, mSubPathStationCount);
                // read ViewDataBinding.safeUnbox(mSubPath.trafficType)
                androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficType = ViewDataBinding.safeUnbox(mSubPathTrafficType);
                // read ViewDataBinding.safeUnbox(mSubPath.trafficType) == 1
                androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficType) == (1);
        }
        // First-row text goes to mboundView6 and mboundView7, second-row text to mboundView9 and
        // mboundView10. mboundView5 and mboundView8 are the row containers, whose visibility
        // follows size > 0 and size > 1.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, arrivalListSecondArriveInfo);
            ViewAdapter.setVisibility(this.mboundView5, arrivalListGtInt0);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatRouteSearchTrainDestArrivalListFirstDestStationName);
            TextViewBindingAdapter.setText(this.mboundView7, arrivalListFirstArriveInfo);
            ViewAdapter.setVisibility(this.mboundView8, arrivalListGtInt1);
            TextViewBindingAdapter.setText(this.mboundView9, javaLangStringFormatRouteSearchTrainDestArrivalListSecondDestStationName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The include gets the SubPath before its own executeBindings runs at the end, so
                // it binds the new value in the same pass.
                this.mboundView11.setSubPath(mSubPath);
            ViewAdapter.setVisibility(this.mboundView11.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMSubPathTrafficTypeInt1);
            TextViewBindingAdapter.setText(this.mboundView2, mSubPathStartName);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatRouteSearchTimeAndSubwayStationCountMSubPathSectionTimeMSubPathStationCount);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatRouteSearchDoorMSubPathDoor);
            // The door text is always set; only the visibility flag depends on CommonUtilKt.empty,
            // so a hidden line still holds the formatted text.
            ViewAdapter.setVisibility(this.mboundView4, !commonUtilKtEmptyMSubPathDoor);
        }
        // Runs the include's pending bindings on every pass, even when neither mask matched, so
        // changes the include marked itself are applied here.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrivalList
        flag 1 (0x2L): subPath
        flag 2 (0x4L): null
    flag mapping end*/
}
