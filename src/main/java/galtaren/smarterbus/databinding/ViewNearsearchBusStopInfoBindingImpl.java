/*
 * Fills a nearby-search bus stop row from six bound values: vm, distance, data, selectedStop, stop
 * and showDistance. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later reads those bits and the derived bits it adds (0x80 and up) to decide
 * which views to recompute: name, city, ars id, next stop, distance text and label, route list and
 * walk-path icon. The included route button layout gets the vm and the stop's location and is
 * executed at the end of each pass. Two click listeners pass stop details to the vm through
 * invokeCallback.
 */
package galtaren.smarterbus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Location;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.utils.CommonUtilKt;

public class ViewNearsearchBusStopInfoBindingImpl extends ViewNearsearchBusStopInfoBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots; the root (slot 0) includes the route button layout,
        // whose binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_near_search_route_button_layout"},
            new int[] {11},
            new int[] {R.layout.view_near_search_route_button_layout});
        // With no id table, every view here is reached through its binding slot.
        sViewsWithIds = null;
    }
    // bits 0x1-0x20: vm, distance, data, selectedStop, stop, showDistance; 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    /**
     * Maps the inflated root into the 12-slot array that the private constructor unpacks.
     */
    public ViewNearsearchBusStopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNearsearchBusStopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange tracking no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag each mapped view carried, once the view has been captured in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.stopName.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback230 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings write every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone is enough, because every group
                // mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row still has pending work if only the included layout is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to one typed setter; any other id leaves variableSet false and
        // nothing is stored.
        if (86 == variableId) {
            setVm((MiniViewModel) variable);
        }
        else if (20 == variableId) {
            setDistance((Double) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (76 == variableId) {
            setStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (72 == variableId) {
            setShowDistance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. The bit must be set before the rebind runs, or executeBindings would
     * skip the value.
     */
    public void setVm(@Nullable MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setDistance(@Nullable Double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setStop(@Nullable galtaren.smarterbus.data.item.BusStopItem Stop) {
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setShowDistance(@Nullable java.lang.Boolean ShowDistance) {
        this.mShowDistance = ShowDistance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // during this pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniViewModel vm = mVm;
        java.lang.Double distance = mDistance;
        galtaren.smarterbus.data.Data data = mData;
        BusStopItem selectedStop = mSelectedStop;
        BusStopItem stop = mStop;
        java.lang.Boolean showDistance = mShowDistance;
        java.lang.String distanceText = null;
        Location stopLocation = null;
        java.lang.String stopStopName = null;
        boolean stopRelatedRoutesListSizeGreaterThan0 = false;
        java.lang.String stopArsId = null;
        java.lang.String stopNextStopName = null;
        java.lang.String stopCityKoName = null;
        boolean stopArsIdIsNotEmpty = false;
        boolean selectedStopIsNull = false;
        boolean showDistanceSafeUnbox = false;
        boolean distanceUnder2000 = false;
        boolean distancePositive = false;
        java.lang.String distanceFromText = null;
        boolean stopNextStopNameIsNotEmpty = false;
        boolean distanceVisible = false;
        boolean notSameStop = false;

        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null distance into 0.0 before conversion.
            distanceText = CommonUtilKt.meterToKilometer(ViewDataBinding.safeUnbox(distance));
        }
        // 0x54 is stop, data or full rebind; city and next-stop names need data as well, while the
        // inner 0x50 block depends on stop alone.
        if ((dirtyFlags & 0x54L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                ArrayList<HashMap<String, String>> stopRelatedRoutesList = null;
                if (stop != null) {
                    stopRelatedRoutesList = stop.relatedRoutesList;
                    stopStopName = stop.name;
                }
                stopLocation = CommonUtilKt.getLocation(stop);
                // A null stop or null route list counts as size 0, which hides the route list.
                stopRelatedRoutesListSizeGreaterThan0 = (stopRelatedRoutesList != null ? stopRelatedRoutesList.size() : 0) > 0;
            }
            if (stop != null) {
                stopCityKoName = stop.getCityName(data);
                stopArsId = stop.arsId;
                stopNextStopName = stop.getNextStopName(data);
            }
            // The ars id result picks derived bit 0x4000 (non-empty) or 0x2000 (empty); only
            // 0x4000 lets the next-stop name be tested below.
            stopArsIdIsNotEmpty = !TextUtils.isEmpty(stopArsId);
            if (stopArsIdIsNotEmpty) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Derived bit 0x100 means no selected stop (current-location label); 0x80 means a
            // selected stop (formatted label).
            selectedStopIsNull = selectedStop == null;
            if (selectedStopIsNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // A null showDistance unboxes to false. Bits 0x1000/0x800 feed distance visibility,
            // and 0x10000/0x8000 feed the walk-path test.
            showDistanceSafeUnbox = ViewDataBinding.safeUnbox(showDistance);
            if ((dirtyFlags & 0x62L) != 0) {
                if (showDistanceSafeUnbox) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (showDistanceSafeUnbox) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // Example: distance 1500 with showDistance true gives distanceUnder2000 true and
            // distancePositive true; a null distance reads as 0.0, so it is under 2000 but not
            // positive.
            double distanceValue = ViewDataBinding.safeUnbox(distance);
            distanceUnder2000 = (dirtyFlags & 0x10000L) != 0 && distanceValue < 2000.0;
            if ((dirtyFlags & 0x1000L) != 0) {
                distancePositive = distanceValue > 0.0;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            java.lang.String selectedStopName = selectedStop != null ? selectedStop.name : null;
            // Reached only when selectedStop is non-null, so the stop name is inserted into the
            // resource format string.
            distanceFromText = String.format(mboundView8.getResources().getString(R.string.near_search_distance_from_selected_stop), selectedStopName);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            stopNextStopNameIsNotEmpty = !TextUtils.isEmpty(stopNextStopName);
        }
        // The label is written only under 0x48, so nulling it outside that group has no effect on
        // the view.
        if ((dirtyFlags & 0x48L) != 0) {
            if (selectedStopIsNull) {
                distanceFromText = mboundView8.getResources().getString(R.string.near_search_distance_from_current_location);
            }
        }
        else {
            distanceFromText = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: showDistance true with distance 0 gives false, hiding both the distance
            // text and its label.
            distanceVisible = showDistanceSafeUnbox && distancePositive;
        }
        // The divider shows only when the ars id and the next-stop name are both non-empty.
        boolean nextStopVisible = (dirtyFlags & 0x54L) != 0 && stopArsIdIsNotEmpty && stopNextStopNameIsNotEmpty;
        if ((dirtyFlags & 0x7aL) != 0) {
            // Example: showDistance true and distance 2500 give false and set 0x200, so isSameStop
            // is skipped and notSameStop stays false; at 1500, 0x400 is set and the stops are
            // compared.
            distanceUnder2000 = showDistanceSafeUnbox && distanceUnder2000;
            if (distanceUnder2000) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            distanceUnder2000 = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            notSameStop = !CommonUtilKt.isSameStop(stop, selectedStop);
        }
        // walk path icon: distance shown, under 2 km, and not the selected stop itself
        boolean walkPathVisible = (dirtyFlags & 0x7aL) != 0 && distanceUnder2000 && notSameStop;

        // The route list, its visibility, the ars id, the name and the included layout's location
        // depend only on the stop.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView01.setLocation(stopLocation);
            ViewAdapter.setNearSearchBusList(this.mboundView10, stop);
            ViewAdapter.setVisibility(this.mboundView10, stopRelatedRoutesListSizeGreaterThan0);
            TextViewBindingAdapter.setText(this.mboundView4, stopArsId);
            TextViewBindingAdapter.setText(this.stopName, stopStopName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; they read mStop and mVm at click time,
            // so later setter calls need no reattachment.
            this.mboundView3.setOnClickListener(mCallback229);
            this.mboundView9.setOnClickListener(mCallback230);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewAdapter.setVisibility(this.mboundView5, nextStopVisible);
            TextViewBindingAdapter.setText(this.mboundView6, stopNextStopName);
            TextViewBindingAdapter.setText(this.typeName, stopCityKoName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, distanceText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewAdapter.setVisibility(this.mboundView7, distanceVisible);
            ViewAdapter.setVisibility(this.mboundView8, distanceVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewAdapter.setHtmlText(this.mboundView8, distanceFromText);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            ViewAdapter.setVisibility(this.mboundView9, walkPathVisible);
        }
        // Runs the included layout's pending bindings after this row's views have been set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor.
        switch(sourceId) {
            // The walk-path icon sends the stop's location and name; it needs both vm and stop to
            // be non-null, otherwise the click does nothing.
            case 2: {
                // localize variables for thread safety
                BusStopItem stop = mStop;
                MiniViewModel vm = mVm;
                if (vm != null) {
                    Location commonUtilKtGetLocation = CommonUtilKt.getLocation(stop);
                    if (stop != null) {
                        vm.invokeCallback("walkPath", commonUtilKtGetLocation, stop.name);
                    }
                }
                break;
            }
            // The bus arrival click needs only vm; a null stop is passed through to invokeCallback
            // as-is.
            case 1: {
                // localize variables for thread safety
                BusStopItem stop = mStop;
                MiniViewModel vm = mVm;
                if (vm != null) {
                    vm.invokeCallback("busArriveInfo", stop);
                }
                break;
            }
        }
    }
}
