/*
 * Binds a point-of-interest info row from five variables: view model, distance, selected stop, POI
 * and a show-distance flag. Each setter stores its value, marks one dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * inputs changed. An included route-button layout gets the POI location and the view model and is
 * bound in the same pass. Three click listeners send taps back to the view model's invokeCallback
 * with the current POI data.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewNearsearchPoiInfoBindingImpl extends ViewNearsearchPoiInfoBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root in slot 0 includes the route-button layout, whose binding
        // goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_near_search_route_button_layout"},
            new int[] {9},
            new int[] {galtaren.smarterbus.R.layout.view_near_search_route_button_layout});
        // No views are looked up by ID alone; every mapped view comes from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;

    public ViewNearsearchPoiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-entry array indexed as laid out in
        // sIncludes; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewNearsearchPoiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the poiName and typeName views held by the base class. The zero is the
        // count of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the binding marker the layout placed on that
        // view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding) bindings[9];
        // Registers the included route-button binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.poiName.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback144 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback145 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind and replaces the all-ones initial flag value with just the 0x20
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so all views and the click listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own dirty bit is set or the included binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs map to vm (86), distance (20), selectedStop (68), poi (58) and showDistance
        // (72). Any other ID changes nothing and returns false. A value of the wrong type for a
        // known ID fails the cast with ClassCastException.
        if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (20 == variableId) {
            setDistance((java.lang.Double) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (58 == variableId) {
            setPoi((galtaren.smarterbus.data.toast.Poi) variable);
        }
        else if (72 == variableId) {
            setShowDistance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        // Every setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify observers of the property, then schedule a rebind. vm uses bit 0x1.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.Double Distance) {
        // Bit 0x2; distance drives the kilometer text and, together with showDistance, which
        // distance views are visible.
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        // Bit 0x4; whether the stop is null decides between the current-location and the
        // selected-stop caption.
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPoi(@Nullable galtaren.smarterbus.data.toast.Poi Poi) {
        // Bit 0x8; the POI feeds the name, category, address and phone views and the included
        // layout's location.
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowDistance(@Nullable java.lang.Boolean ShowDistance) {
        // Bit 0x10; it shares the visibility step with distance.
        this.mShowDistance = ShowDistance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel vm = mVm;
        java.lang.Double distance = mDistance;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        galtaren.smarterbus.data.toast.Poi poi = mPoi;
        java.lang.Boolean showDistance = mShowDistance;
        java.lang.String distanceToString = null;
        boolean selectedStopIsNull = false;
        java.lang.String distanceFromText = null;
        galtaren.smarterbus.data.Location POIGetLocation = null;
        java.lang.String POIGetCategoryName = null;
        java.lang.String POIGetFullAddress = null;
        java.lang.String POIGetName = null;
        java.lang.String POIGetTel = null;
        java.lang.String formattedTel = null;
        boolean hasTel = false;
        boolean showDistanceValue = false;
        boolean distanceUnder2000 = false;
        boolean distanceAboveZero = false;
        boolean distanceIconVisible = false;
        boolean distanceTextVisible = false;

        // 0x22 means distance changed or a full rebind; a null distance is unboxed to 0.0 before
        // conversion.
        if ((dirtyFlags & 0x22L) != 0) {
            distanceToString = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(androidx.databinding.ViewDataBinding.safeUnbox(distance));
        }
        // Bits 0x40 and 0x80 are only ever set in this local copy; they carry the null-stop choice
        // down to the caption step.
        if ((dirtyFlags & 0x24L) != 0) {
            selectedStopIsNull = (selectedStop) == (null);
            // 0x80: text from current location, 0x40: text from selected stop
            if(selectedStopIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // 0x28 means poi changed or a full rebind; with a null poi every extracted value stays
        // null.
        if ((dirtyFlags & 0x28L) != 0) {


            if (poi != null) {
                // read poi.location
                POIGetLocation = poi.getLocation();
                // read poi.categoryName
                POIGetCategoryName = poi.getCategoryName();
                // read poi.fullAddress
                POIGetFullAddress = poi.getFullAddress();
                // read poi.name
                POIGetName = poi.getName();
                // read poi.tel
                POIGetTel = poi.getTel();
            }


            // A null or empty phone number makes hasTel false, which hides mboundView8 below.
            hasTel = !android.text.TextUtils.isEmpty(POIGetTel);
            formattedTel = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(POIGetTel);
        }
        // 0x32 covers distance, showDistance or a full rebind; a null showDistance unboxes to
        // false.
        if ((dirtyFlags & 0x32L) != 0) {
            showDistanceValue = androidx.databinding.ViewDataBinding.safeUnbox(showDistance);
            // distance checks are only needed while the distance is shown
            if(showDistanceValue) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // This block runs only when showDistance was true. Example: distance 1500 gives
        // distanceUnder2000 true and distanceAboveZero true. Distance 2500 gives false and true. A
        // null distance unboxes to 0.0 and gives true and false.
        if ((dirtyFlags & 0xa00L) != 0) {
            double distanceValue = androidx.databinding.ViewDataBinding.safeUnbox(distance);
            distanceUnder2000 = (dirtyFlags & 0x800L) != 0 && distanceValue < 2000.0;
            distanceAboveZero = (dirtyFlags & 0x200L) != 0 && distanceValue > 0.0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            java.lang.String selectedStopName = selectedStop != null ? selectedStop.name : null;
            // Puts the selected stop's name into the resource string used as the distance caption.
            distanceFromText = java.lang.String.format(mboundView5.getResources().getString(galtaren.smarterbus.R.string.near_search_distance_from_selected_stop), selectedStopName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // For a null stop the caption is the plain current-location string instead.
            if (selectedStopIsNull) {
                distanceFromText = mboundView5.getResources().getString(galtaren.smarterbus.R.string.near_search_distance_from_current_location);
            }
        }
        else {
            distanceFromText = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When showDistance is false, both flags are false and the text and icon are hidden
            // whatever the distance. Otherwise the icon follows the under-2000 test and the text
            // follows the above-zero test.
            distanceIconVisible = showDistanceValue ? distanceUnder2000 : false;
            distanceTextVisible = showDistanceValue ? distanceAboveZero : false;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, distanceToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The distance value and its caption (mboundView4 and mboundView5) share one
            // visibility; the icon in mboundView6 has its own.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, distanceTextVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, distanceTextVisible);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView6, distanceIconVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView5, distanceFromText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The included layout only receives the location here; its views update when
            // executeBindingsOn runs at the end of this method.
            this.mboundView01.setLocation(POIGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, POIGetFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formattedTel);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView8, hasTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiName, POIGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, POIGetCategoryName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 means vm changed or a full rebind.
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind because they never change; each one
            // reads mPoi and mVm when tapped, not when attached.
            this.mboundView3.setOnClickListener(mCallback144);
            this.mboundView6.setOnClickListener(mCallback145);
            this.mboundView8.setOnClickListener(mCallback146);
        }
        // Runs the included binding's pending work now, so its new location and view model are
        // applied in this same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPoi and mVm into locals before testing them, so a concurrent setter
        // cannot null a field between the check and the call. Nothing happens if either value is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // poi
                galtaren.smarterbus.data.toast.Poi poi = mPoi;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // poi != null
                boolean poiJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                poiJavaLangObjectNull = (poi) != (null);
                if((vmJavaLangObjectNull) && (poiJavaLangObjectNull)) {
                    // Source 1 is the listener on mboundView3 and passes only the POI location.
                    vm.invokeCallback("nearBusStop", poi.getLocation());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // poi
                galtaren.smarterbus.data.toast.Poi poi = mPoi;
                // poi != null
                boolean poiJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                poiJavaLangObjectNull = (poi) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if((poiJavaLangObjectNull) && (vmJavaLangObjectNull)) {
                    // Source 2 comes from the icon mboundView6 and passes the POI name along with
                    // its location.
                    vm.invokeCallback("walkPath", poi.getLocation(), poi.getName());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // poi
                galtaren.smarterbus.data.toast.Poi poi = mPoi;
                // poi != null
                boolean poiJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                poiJavaLangObjectNull = (poi) != (null);
                if((vmJavaLangObjectNull) && (poiJavaLangObjectNull)) {
                    // Source 3 comes from mboundView8 and passes the raw tel value, not the
                    // formatted text shown in that view.
                    vm.invokeCallback("dial", poi.getTel());
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 vm, 0x2 distance, 0x4 selectedStop, 0x8 poi, 0x10 showDistance, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
