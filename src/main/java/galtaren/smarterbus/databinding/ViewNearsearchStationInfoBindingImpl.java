/*
 * Binds a subway station summary row. The first entry of a station list supplies the name, phone
 * and location. A distance value and a show flag drive a formatted distance line and a walk icon,
 * and a selected bus stop decides which "distance from" text appears. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the object's lock and refreshes only the views tied to those bits, passing location
 * and view model on to the included route button binding. Four click listeners share one
 * dispatcher, which reads the current list and view model at click time and invokes named
 * callbacks on the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Location;
import galtaren.smarterbus.data.item.BusStopItem;
import com.belmeto.android.common.datasource.doppel.api.response.Gps;
import galtaren.smarterbus.data.nearbysearch.SubwayStation;

/**
 * Implements the click Listener interface so the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
@SuppressWarnings("unchecked")
public class ViewNearsearchStationInfoBindingImpl extends ViewNearsearchStationInfoBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings, so slots 0 to 10 exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, includes view_near_search_route_button_layout, and that layout's
        // binding is stored in slot 9 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_near_search_route_button_layout"},
            new int[] {9},
            new int[] {galtaren.smarterbus.R.layout.view_near_search_route_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only typeName is located by its view id, and it is placed in slot 10.
        sViewsWithIds.put(galtaren.smarterbus.R.id.typeName, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included route button layout. It receives the first station's location and
     * the view model, and its pending work is run at the end of each executeBindings pass.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback178;
    /**
     * The click listeners carry source ids 1 to 4, from mCallback175 as 1 up to mCallback178 as 4.
     * The id picks the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;

    /**
     * mapBindings walks the root view and fills an 11-slot array with the views and the included
     * binding; the private constructor then casts each slot into its field.
     */
    public ViewNearsearchStationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewNearsearchStationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the station name text, and slot 10, typeName, are handed to the superclass
        // constructor. this.stationName below refers to slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding) bindings[9];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback176 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback177 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback175 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 appears in every mask that executeBindings tests against the input bits, so
        // setting it alone forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its views are also fully refreshed.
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
        // Pending work in the included binding also counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 75 to stations, 86 to vm, 20 to distance, 68 to
     * selectedStop and 72 to showDistance. Any other id changes nothing and returns false. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setStations((List<SubwayStation>) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (20 == variableId) {
            setDistance((Double) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((BusStopItem) variable);
        }
        else if (72 == variableId) {
            setShowDistance((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern. It stores the field and sets its own dirty bit under
     * the lock: stations 0x1, vm 0x2, distance 0x4, selectedStop 0x8, showDistance 0x10. It then
     * notifies observers with the id that setVariable uses and schedules a rebind. Null is
     * accepted and stored as is.
     */
    @Override
    public void setStations(@Nullable List<SubwayStation> Stations) {
        this.mStations = Stations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable Double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelectedStop(@Nullable BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setShowDistance(@Nullable Boolean ShowDistance) {
        this.mShowDistance = ShowDistance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during the pass marks
     * a new pass instead of being lost. Derived bits 0x40 to 0x800 are added only to the local
     * copy, to record which branch a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<SubwayStation> stations = mStations;
        com.talsalio.mini.MiniViewModel vm = mVm;
        java.lang.Double distance = mDistance;
        BusStopItem selectedStop = mSelectedStop;
        java.lang.Boolean showDistance1 = mShowDistance;
        java.lang.String locationFromSelectedStop = null;
        java.lang.String distanceMetersFormat = null;
        java.lang.String stationNameText = null;
        java.lang.String distanceFromSelectedStop = null;
        java.lang.String selectedStopName = null;
        boolean androidBoolean_showDistance = false;
        java.lang.String stationTelText = null;
        boolean boolean_distance = false;
        boolean showWalkIcon = false;
        boolean distanceGreaterThan0 = false;
        boolean distanceLessThan2000 = false;
        Location firstStationLocation = null;
        java.lang.String firstStationName = null;
        java.lang.String firstStationTel = null;
        SubwayStation firstStation = null;
        boolean selectedStopNull = false;

        // getFromList returns null for an index outside the list. An empty list therefore leaves
        // firstStation null, so name, location and phone stay null before they are formatted.
        if ((dirtyFlags & 0x21L) != 0) {
                if (stations != null) {
                    // read stations[0]
                    firstStation = getFromList(stations, 0);
                }

                if (firstStation != null) {
                    firstStationName = firstStation.getName();
                    firstStationLocation = firstStation.getLocation();
                    firstStationTel = firstStation.getStationTel();
                }

                stationNameText = galtaren.smarterbus.utils.CommonUtilKt.withStationNameSuffix(firstStationName);
                stationTelText = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(firstStationTel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox turns a null distance into 0.0 before it is formatted.
                distanceMetersFormat = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(androidx.databinding.ViewDataBinding.safeUnbox(distance));
        }
        // Bit 0x80 records a null selected stop and bit 0x40 a present one. Only the 0x40 case
        // builds the formatted stop-name string further down.
        if ((dirtyFlags & 0x28L) != 0) {
                selectedStopNull = (selectedStop == null);
            if((dirtyFlags & 0x28L) != 0) {
                if(selectedStopNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // A true showDistance sets 0x200 and 0x800 so the two distance tests below run. A false
        // one sets 0x100 and 0x400, which leaves both tests false. A null value unboxes to false.
        if ((dirtyFlags & 0x34L) != 0) {
                androidBoolean_showDistance = androidx.databinding.ViewDataBinding.safeUnbox(showDistance1);
            if((dirtyFlags & 0x34L) != 0) {
                if(androidBoolean_showDistance) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example with showDistance true: a distance of 1500.0 makes both distanceGreaterThan0 and
        // distanceLessThan2000 true. 2500.0 makes only the first true. Null or 0.0 makes only the
        // second true.
        if ((dirtyFlags & 0xa00L) != 0) {
                double distanceValue = androidx.databinding.ViewDataBinding.safeUnbox(distance);
                distanceLessThan2000 = ((dirtyFlags & 0x800L) != 0) && distanceValue < 2000.0;
                distanceGreaterThan0 = ((dirtyFlags & 0x200L) != 0) && distanceValue > 0.0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (selectedStop != null) {
                        selectedStopName = selectedStop.name;
                }
                // read String.format(@string/near_search_distance_from_selected_stop, selectedStop.name)
                distanceFromSelectedStop = java.lang.String.format(mboundView4.getResources().getString(R.string.near_search_distance_from_selected_stop), selectedStopName);
        }
        // With no selected stop, the line uses the near_search_distance_from_current_location
        // text. Otherwise it uses the stop-name text built just above.
        if ((dirtyFlags & 0x28L) != 0) {
                if (selectedStopNull) {
                        locationFromSelectedStop = mboundView4.getResources().getString(R.string.near_search_distance_from_current_location);
                }
                else {
                        locationFromSelectedStop = distanceFromSelectedStop;
                }
        }
        // Both results stay false whenever showDistance is false, because the derived bits that
        // the tests need were not set.
        if ((dirtyFlags & 0x34L) != 0) {
                // distance text is shown for a positive distance, the walk icon under 2000 m
                boolean_distance = androidBoolean_showDistance && distanceGreaterThan0;
                showWalkIcon = androidBoolean_showDistance && distanceLessThan2000;
        }
        // Station-dependent views are updated here. The location goes to the included binding, the
        // formatted phone to mboundView6, the whole list to setSubwayIcon on mboundView7, and the
        // formatted name to stationName.
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView01.setLocation(firstStationLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stationTelText);
                galtaren.smarterbus.ui.adapter.ViewAdapter.setSubwayIcon(this.mboundView7, stations);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, stationNameText);
        }
        // A vm change only reaches the included binding, because the click handlers read mVm when
        // they are clicked.
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView01.setVm(vm);
        }
        // Listeners are attached only on a full pass. Each handler reads the current fields when
        // clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView2.setOnClickListener(mCallback175);
                this.mboundView5.setOnClickListener(mCallback176);
                this.mboundView6.setOnClickListener(mCallback177);
                this.mboundView8.setOnClickListener(mCallback178);
        }
        // The distance text and the "distance from" line share one visibility; the walk icon has
        // its own.
        if ((dirtyFlags & 0x34L) != 0) {
                galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView3, boolean_distance);
                galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, boolean_distance);
                galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, showWalkIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceMetersFormat);
        }
        // This text is applied through setHtmlText rather than setText.
        if ((dirtyFlags & 0x28L) != 0) {
                galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView4, locationFromSelectedStop);
        }
        // The included binding's pending work runs last, after its location and vm were set
        // earlier in this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Each branch reads mVm and mStations at click time and does nothing when vm is null.
            switch(sourceId) {
                // Id 1, on mboundView2, needs a non-empty list whose first station has GPS data.
                // It sends "nearBusStop" with that position converted by toLatLng.
                case 1: {
                    java.util.List<SubwayStation> stations = mStations;
                    com.talsalio.mini.MiniViewModel vm = mVm;
                    if (vm != null && stations != null) {
                        SubwayStation firstStation = getFromList(stations, 0);
                        if (firstStation != null) {
                            Gps gps = firstStation.getGps();
                            if (gps != null) {
                                vm.invokeCallback("nearBusStop", gps.toLatLng());
                            }
                        }
                    }
                    break;
                }
                // Id 2, on the walk icon mboundView5, sends "walkPath" with the first station's
                // location and name.
                case 2: {
                    com.talsalio.mini.MiniViewModel vm = mVm;
                    java.util.List<SubwayStation> stations = mStations;
                    if (vm != null && stations != null) {
                        SubwayStation firstStation = getFromList(stations, 0);
                        if (firstStation != null) {
                            vm.invokeCallback("walkPath", firstStation.getLocation(), firstStation.getName());
                        }
                    }
                    break;
                }
                // Id 3, on the phone text mboundView6, sends "dial" with the first station's raw
                // phone value, not the formatted text that is shown.
                case 3: {
                    com.talsalio.mini.MiniViewModel vm = mVm;
                    java.util.List<SubwayStation> stations = mStations;
                    if (vm != null && stations != null) {
                        SubwayStation firstStation = getFromList(stations, 0);
                        if (firstStation != null) {
                            vm.invokeCallback("dial", firstStation.getStationTel());
                        }
                    }
                    break;
                }
                // Id 4, on mboundView8, sends "station" with the whole list. The list may be null,
                // since only vm is checked.
                case 4: {
                    com.talsalio.mini.MiniViewModel vm = mVm;
                    java.util.List<SubwayStation> stations = mStations;
                    if (vm != null) {
                        vm.invokeCallback("station", stations);
                    }
                    break;
                }
            }
    }

    /**
     * The superclass is given a local field count of 0, so no observed field exists and every call
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
