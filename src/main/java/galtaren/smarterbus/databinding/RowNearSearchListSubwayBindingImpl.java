/*
 * Binds one nearby subway row. The first entry of the station list supplies the name, the phone
 * number, the visibility of the phone view and the line icons; the distance becomes a kilometer
 * text; and the selected stop picks between two caption strings. Setters store a value, set one
 * dirty bit under the object lock and request a rebind; executeBindings later copies and clears
 * the bits and updates only the views whose inputs changed. Two click listeners, created once,
 * route taps on the row and on the phone text to _internalCallbackOnClick, which forwards them to
 * the view model's act method.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RowNearSearchListSubwayBindingImpl extends RowNearSearchListSubwayBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views with ids, so all six
     * views are found through their binding tags.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags;

    public RowNearSearchListSubwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views; mapBindings fills bindings[0..5] from the layout's
        // tags, with the root first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNearSearchListSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Every bit starts set, and invalidateAll below then narrows the flags to the full-rebind
        // bit before the first binding pass.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding marker tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback36 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 stations, 0x2 distance, 0x4 vm, 0x8 selectedStop, 0x10 place, 0x20
                // full rebind. 0x40 and 0x80 are set only inside executeBindings to record whether
                // selectedStop is non-null or null. Every update mask below includes 0x20, so this
                // value redraws all views and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the library's BR constants for the five variables; any other id leaves state
        // untouched and returns false. The double branch unboxes a Double, so a null or non-Double
        // value throws.
        if (75 == variableId) {
            setStations((java.util.List<galtaren.smarterbus.data.nearbysearch.SubwayStation>) variable);
        }
        else if (20 == variableId) {
            setDistance((double) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (57 == variableId) {
            setPlace((galtaren.smarterbus.data.nearsearch.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged lets observers of this binding see the new value; the view update runs
     * in a later pass, not inside the setter.
     */
    public void setStations(@Nullable java.util.List<galtaren.smarterbus.data.nearbysearch.SubwayStation> Stations) {
        this.mStations = Stations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setDistance(double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * No view text depends on vm, so bit 0x4 redraws nothing; the click handlers read mVm at the
     * moment of the tap.
     */
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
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
    /**
     * Like vm, place only feeds the row click, so bit 0x10 is not tested in executeBindings.
     */
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<galtaren.smarterbus.data.nearbysearch.SubwayStation> stations = mStations;
        boolean stationsIsNotEmptyObjectGetStationTelObjectTrueBooleanFalse = false;
        java.lang.String subwayStationStationTel = null;
        java.lang.String subwayStationName = null;
        java.lang.String subwayStationNameWithStationNameSuffix = null;
        java.lang.String subwayStationStationTelToPhoneNumberFormat = null;
        galtaren.smarterbus.data.nearbysearch.SubwayStation subwayStation = null;
        double distance = mDistance;
        com.talsalio.mini.MiniViewModel vm = mVm;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        boolean selectedStopNullFlag = (selectedStop) == null;
        java.lang.String distanceMeterToKilometerKm = null;
        java.lang.String stringFormatMboundView3GetResourcesGetStringR_String_nearsearchDistanceFromSelectedStopSelectedStopName = null;
        java.lang.String selectedStopName = null;
        java.lang.String selectedSelectedStopNameMboundView3GetResourcesGetStringRStringNearsearchDistanceFromCurrentLocation = null;
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;

        // Mask 0x21 means stations changed or a full rebind. When no first station is obtained,
        // the name and phone stay null; TextUtils.isEmpty(null) is true, so the phone view gets
        // visibility false.
        if ((dirtyFlags & 0x21L) != 0) {
                if (stations != null) {
                    // stations[0]
                    subwayStation = getFromList(stations, 0);
                }
                if (subwayStation != null) {
                    subwayStationName = subwayStation.getName();
                    subwayStationStationTel = subwayStation.getStationTel();
                }
                subwayStationNameWithStationNameSuffix = galtaren.smarterbus.utils.CommonUtilKt.withStationNameSuffix(subwayStationName);
                subwayStationStationTelToPhoneNumberFormat = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(subwayStationStationTel);
                stationsIsNotEmptyObjectGetStationTelObjectTrueBooleanFalse = !android.text.TextUtils.isEmpty(subwayStationStationTel);
        }
        // Mask 0x22 covers distance, which meterToKilometer turns into the text for mboundView2.
        if ((dirtyFlags & 0x22L) != 0) {
                distanceMeterToKilometerKm = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(distance);
        }
        // Mask 0x28: a null selectedStop sets 0x80 and the current-location string is used;
        // otherwise 0x40 makes the selected-stop string get formatted with the stop's name. For
        // example, a stop named A gives format(near_search_distance_from_selected_stop, A).
        if ((dirtyFlags & 0x28L) != 0) {
                // the text below depends on which branch is taken
                if (selectedStopNullFlag) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }
        // 0x40 is set only by the branch above, so this format runs only when selectedStop is
        // non-null; the inner null check repeats that guard.
        if ((dirtyFlags & 0x40L) != 0) {
                if (selectedStop != null) {
                    selectedStopName = selectedStop.name;
                }
                stringFormatMboundView3GetResourcesGetStringR_String_nearsearchDistanceFromSelectedStopSelectedStopName = java.lang.String.format(this.mboundView3.getResources().getString(R.string.near_search_distance_from_selected_stop), selectedStopName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                selectedSelectedStopNameMboundView3GetResourcesGetStringRStringNearsearchDistanceFromCurrentLocation = ((selectedStopNullFlag) ? (this.mboundView3.getResources().getString(R.string.near_search_distance_from_current_location)) : (stringFormatMboundView3GetResourcesGetStringR_String_nearsearchDistanceFromSelectedStopSelectedStopName));
        }
        // Listeners are attached only on a full rebind; because they read the fields at click
        // time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subwayStationNameWithStationNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subwayStationStationTelToPhoneNumberFormat);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, stationsIsNotEmptyObjectGetStationTelObjectTrueBooleanFalse);
            // setSubwayIcon receives the whole station list, while the texts above use only its
            // first entry.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSubwayIcon(this.mboundView5, stations);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distanceMeterToKilometerKm);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The caption chosen above goes through setHtmlText rather than plain setText.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView3, selectedSelectedStopNameMboundView3GetResourcesGetStringRStringNearsearchDistanceFromCurrentLocation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 is the phone text. It dials the first station's phone number only when vm,
            // the list and that station are all present; otherwise the tap does nothing.
            case 2: {
                // localize variables for thread safety
                com.talsalio.mini.MiniViewModel vm = mVm;
                java.util.List<galtaren.smarterbus.data.nearbysearch.SubwayStation> stations = mStations;
                if (vm != null && stations != null) {
                    galtaren.smarterbus.data.nearbysearch.SubwayStation subwayStation = getFromList(stations, 0);
                    if (subwayStation != null) {
                        vm.act("dial", subwayStation.getStationTel());
                    }
                }
                break;
            }
            // Case 1 is the whole row. It sends place to vm as a list action even when place is
            // null; only a null vm stops it.
            case 1: {
                // localize variables for thread safety
                galtaren.smarterbus.data.nearsearch.Place place = mPlace;
                com.talsalio.mini.MiniViewModel vm = mVm;
                if (vm != null) {
                    vm.act("list", place);
                }
                break;
            }
        }
    }
}
