/*
 * Binds one bike-station row: the station's name, brand, rack count (text, color and bicycle
 * icon), last update time, an optional distance line, and an included route-button layout that
 * receives the station's location and the view model. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the view groups whose inputs changed. Bit 0x20 is part of every
 * view-group mask, so setting it recomputes everything. A click on the image view calls the view
 * model's invokeCallback with "walkPath", the station's location and its name.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import galtaren.smarterbus.R;
import galtaren.smarterbus.utils.CommonUtilKt;

/**
 * Implementing the callback Listener routes clicks from mCallback6 back into
 * _internalCallbackOnClick.
 */
public class ViewNearsearchBikeInfoBindingImpl extends ViewNearsearchBikeInfoBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 bound slots, indices 0 to 8, matching the 9 passed to mapBindings. The
        // root at index 0 includes the route-button layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_near_search_route_button_layout"},
            new int[] {8},
            new int[] {R.layout.view_near_search_route_button_layout});
        // No views are looked up by id beyond the bound slots, so no id map is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The binding for the included route-button layout. It gets the station location and the view
     * model, and it is executed at the end of each pass of this binding.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding mboundView8;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewNearsearchBikeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array whose indices match the
        // slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNearsearchBikeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle. Slots 1 and 2 become the parent's name and typeName views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once it has been mapped into its slot.
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (galtaren.smarterbus.databinding.ViewNearSearchRouteButtonLayoutBinding) bindings[8];
        // Registering the included binding makes it a child of this one, so it rebinds together
        // with this binding.
        setContainedBinding(this.mboundView8);
        this.typeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // The first pass therefore writes every view group, including the click listener that is
        // attached only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone is enough because every view-group
                // test in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, because its own bits decide what executeBindingsOn
        // rewrites at the end of a pass.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has dirty bits or the included child still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids map as 8 to bikeStation, 86 to vm, 72 to showDistance, 20 to distance and 68 to
        // selectedStop, and the same ids go to notifyPropertyChanged. An unknown id returns false.
        // A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setBikeStation((galtaren.smarterbus.data.nearsearch.BikeStation) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (72 == variableId) {
            setShowDistance((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setDistance((java.lang.Double) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBikeStation(@Nullable galtaren.smarterbus.data.nearsearch.BikeStation BikeStation) {
        // Each setter follows the same pattern: store the field, set its bit (here 0x1), notify
        // observers of its id, then request a rebind.
        this.mBikeStation = BikeStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        // vm sets bit 0x2; that bit only drives pushing vm into the included layout.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowDistance(@Nullable java.lang.Boolean ShowDistance) {
        // showDistance sets 0x4, which is part of the 0x2c mask controlling the visibility of the
        // distance views.
        this.mShowDistance = ShowDistance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.Double Distance) {
        // distance sets 0x8, which is in both 0x28 (the distance text) and 0x2c (visibility).
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        // selectedStop sets 0x10, which is in the 0x30 mask that picks the distance caption.
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so a concurrent setter cannot change a value
        // halfway through this pass.
        galtaren.smarterbus.data.nearsearch.BikeStation bikeStation = mBikeStation;
        com.talsalio.mini.MiniViewModel vm = mVm;
        java.lang.Boolean showDistance = mShowDistance;
        java.lang.Double distance = mDistance;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;

        // These defaults apply when inputs are null. For example, a null station leaves the name,
        // brand and location null and the rack count 0.
        java.lang.String bikeStationName = null;
        int bikeStationRackCountSafeUnboxInt = 0;
        int bikeStationUpdateDateMONTH = 0;
        java.lang.String javaLangStringFormatJavaLangObjectBikeStationRackCount = null;
        int bikeStationUpdateDateMINUTE = 0;
        int colorIntBikeStationRackCountSafeUnboxIntGreaterThan0GetColorFromResourceMboundView6BsGray7GetColorFromResourceMboundView6BikeCountAvailable = 0;
        android.graphics.drawable.Drawable drawableResIntBikeStationRackCountSafeUnboxIntGreaterThan0IcBicycleSIcBicycleOffS = null;
        int bikeStationUpdateDateDAY_OF_MONTH = 0;
        int bikeStationUpdateDateHOUR_OF_DAY = 0;
        java.lang.String bikeStationUpdateDateMinuteTemp = null;
        java.lang.String bikeStationUpdateDateHourTemp = null;
        java.lang.String bikeStationBrand = null;
        galtaren.smarterbus.data.Location bikeStationLocation = null;
        boolean bikeStationRackCountSafeUnboxIntGreaterThan0 = false;
        java.lang.String javaLangStringFormatMboundView7ResourcesGetStringMboundView7IdNearSearchBikeMessageBikeStationUpdateDateMONTHJavaLangCharSequenceArgsBikeStationUpdateDateDAY_OF_MONTHJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateHOUR_OF_DAYJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateMINUTEJavaLangCharSequenceArgs = null;
        java.lang.String showDistanceBoolean1StringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName = null;
        java.lang.String selectedStopViewMissingSelectedStopNullGetStringMboundView4IdNearSearchDistanceFromCurrentLocationJavaLangStringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName = null;
        java.lang.String distanceConvertedString = null;
        boolean showDistanceBoolean1 = false;
        boolean showDistanceViewMissingDistanceGreaterThanDouble0 = false;
        java.lang.String selectedStopName = null;
        boolean showDistanceViewMissingDistanceLongerThanDouble2000 = false;
        boolean selectedStopViewMissingSelectedStopNull = false;
        boolean showDistanceAndDistanceGreaterThan0 = false;
        boolean showDistanceAndDistanceLessThan2000 = false;

        // 0x21 means the station changed or a full bind is due.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.Integer bikeStationRackCount = null;
            java.util.Calendar bikeStationUpdateDate = null;

            // With a null station, every station-derived value stays null. safeUnbox then turns
            // the null rack count into 0.
            if (bikeStation != null) {
                // read bikeStation.name
                bikeStationName = bikeStation.getName();
                // read bikeStation.rackCount
                bikeStationRackCount = bikeStation.getRackCount();
                // read bikeStation.location
                bikeStationLocation = bikeStation.getLocation();
                // read bikeStation.updateDate
                bikeStationUpdateDate = bikeStation.getUpdateDate();
                // read bikeStation.brand
                bikeStationBrand = bikeStation.getBrand();
            }

            // read ViewDataBinding.safeUnbox(bikeStation.rackCount)
            bikeStationRackCountSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(bikeStationRackCount);
            // read String.format(@string/near_search_bike_count, bikeStation.rackCount)
            javaLangStringFormatJavaLangObjectBikeStationRackCount = java.lang.String.format(mboundView6.getResources().getString(R.string.near_search_bike_count), bikeStationRackCount);
            // With a null updateDate, month, day, hour and minute stay 0. After the month
            // increment below, the message gets month 1, day 0, and hour and minute formatted from
            // 0.
            if (bikeStationUpdateDate != null) {
                // read bikeStation.updateDate.get(Calendar.MONTH)
                bikeStationUpdateDateMONTH = bikeStationUpdateDate.get(Calendar.MONTH);
                // read bikeStation.updateDate.get(Calendar.MINUTE)
                bikeStationUpdateDateMINUTE = bikeStationUpdateDate.get(Calendar.MINUTE);
                // read bikeStation.updateDate.get(Calendar.DAY_OF_MONTH)
                bikeStationUpdateDateDAY_OF_MONTH = bikeStationUpdateDate.get(Calendar.DAY_OF_MONTH);
                // read bikeStation.updateDate.get(Calendar.HOUR_OF_DAY)
                bikeStationUpdateDateHOUR_OF_DAY = bikeStationUpdateDate.get(Calendar.HOUR_OF_DAY);
            }
            // read ViewDataBinding.safeUnbox(bikeStation.rackCount) > 0
            bikeStationRackCountSafeUnboxIntGreaterThan0 = bikeStationRackCountSafeUnboxInt > 0;
            // Calendar.MONTH is zero-based
            bikeStationUpdateDateMONTH++;
            // read CommonUtilKt.formatCalendar(bikeStation.updateDate.get(Calendar.MINUTE))
            bikeStationUpdateDateMinuteTemp = CommonUtilKt.formatCalendar(bikeStationUpdateDateMINUTE);
            // read CommonUtilKt.formatCalendar(bikeStation.updateDate.get(Calendar.HOUR_OF_DAY))
            bikeStationUpdateDateHourTemp = CommonUtilKt.formatCalendar(bikeStationUpdateDateHOUR_OF_DAY);

            if((dirtyFlags & 0x21L) != 0) {
                if(bikeStationRackCountSafeUnboxIntGreaterThan0) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read bikeStation.rackCount > 0 ? @color/bike_count_available : @color/bs_gray7
            colorIntBikeStationRackCountSafeUnboxIntGreaterThan0GetColorFromResourceMboundView6BsGray7GetColorFromResourceMboundView6BikeCountAvailable = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, bikeStationRackCountSafeUnboxIntGreaterThan0 ? R.color.bike_count_available : R.color.bs_gray7);
            // read bikeStation.rackCount > 0 ? @drawable/ic_bicycle_s : @drawable/ic_bicycle_off_s
            drawableResIntBikeStationRackCountSafeUnboxIntGreaterThan0IcBicycleSIcBicycleOffS = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), bikeStationRackCountSafeUnboxIntGreaterThan0 ? R.drawable.ic_bicycle_s : R.drawable.ic_bicycle_off_s);
            // read String.format(@string/near_search_bike_message, month + 1, day of month, formatted hour, formatted minute)
            javaLangStringFormatMboundView7ResourcesGetStringMboundView7IdNearSearchBikeMessageBikeStationUpdateDateMONTHJavaLangCharSequenceArgsBikeStationUpdateDateDAY_OF_MONTHJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateHOUR_OF_DAYJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateMINUTEJavaLangCharSequenceArgs = java.lang.String.format(mboundView7.getResources().getString(R.string.near_search_bike_message), bikeStationUpdateDateMONTH, bikeStationUpdateDateDAY_OF_MONTH, bikeStationUpdateDateHourTemp, bikeStationUpdateDateMinuteTemp);
        }
        // 0x2c covers showDistance (0x4), distance (0x8) and a full bind (0x20). safeUnbox turns a
        // null showDistance into false.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read ViewDataBinding.safeUnbox(showDistance)
            showDistanceBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(showDistance);


            if((dirtyFlags & 0x2cL) != 0) {
                // A true showDistance sets 0x2000 and 0x8000 in the local copy, which lets the
                // distance comparisons at 0xa000 run. A false value leaves both comparisons false.
                if(showDistanceBoolean1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // A null distance unboxes to 0.0 before the meters-to-kilometers text is built.
        if ((dirtyFlags & 0x28L) != 0) {


            // read CommonUtilKt.meterToKilometer(ViewDataBinding.safeUnbox(distance))
            distanceConvertedString = CommonUtilKt.meterToKilometer(androidx.databinding.ViewDataBinding.safeUnbox(distance));
        }
        // 0x30 covers a selectedStop change or a full bind.
        if ((dirtyFlags & 0x30L) != 0) {

            // read (selectedStop) == (null)
            selectedStopViewMissingSelectedStopNull = (selectedStop) == (null);


            if((dirtyFlags & 0x30L) != 0) {
                // A non-null stop sets 0x400, so its name is formatted into the selected-stop
                // caption below.
                if(selectedStopViewMissingSelectedStopNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xa000 is 0x2000 | 0x8000, which is reached only when showDistance was true in this
        // pass. For example, distance 1500 gives >0 true and <2000 true. Distance 2500 gives only
        // >0 true. A null distance becomes 0.0, giving >0 false and <2000 true.
        if ((dirtyFlags & 0xa000L) != 0) {
                double distanceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(distance);

                // read (distance) < (2000)
                showDistanceViewMissingDistanceLongerThanDouble2000 = ((dirtyFlags & 0x8000L) != 0) && distanceSafeUnbox < 2000D;
                // read (distance) > (0)
                showDistanceViewMissingDistanceGreaterThanDouble0 = ((dirtyFlags & 0x2000L) != 0) && distanceSafeUnbox > 0D;
        }
        // This runs only when the stop is non-null, so the caption uses that stop's name.
        if ((dirtyFlags & 0x400L) != 0) {


                if (selectedStop != null) {
                    // read selectedStop.name
                    selectedStopName = selectedStop.name;
                }
            // read String.format(@string/near_search_distance_from_selected_stop, selectedStop.name)
            showDistanceBoolean1StringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName = java.lang.String.format(mboundView4.getResources().getString(R.string.near_search_distance_from_selected_stop), selectedStopName);
        }

        // A null stop selects the current-location caption. Otherwise the caption is the formatted
        // selected-stop string.
        if ((dirtyFlags & 0x30L) != 0) {
            // read selectedStop == null ? @string/near_search_distance_from_current_location : String.format(@string/near_search_distance_from_selected_stop, selectedStop.name)
            selectedStopViewMissingSelectedStopNullGetStringMboundView4IdNearSearchDistanceFromCurrentLocationJavaLangStringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName = ((selectedStopViewMissingSelectedStopNull) ? (mboundView4.getResources().getString(R.string.near_search_distance_from_current_location)) : (showDistanceBoolean1StringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName));
        }

        // A false showDistance forces both visibility flags to false, whatever the distance is.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read showDistance ? (distance < 2000) : false
            showDistanceAndDistanceLessThan2000 = showDistanceBoolean1 ? showDistanceViewMissingDistanceLongerThanDouble2000 : false;
            // read showDistance ? (distance > 0) : false
            showDistanceAndDistanceGreaterThan0 = showDistanceBoolean1 ? showDistanceViewMissingDistanceGreaterThanDouble0 : false;
        }

        // All the views fed by the station are written here, including null texts when the station
        // is null.
        if ((dirtyFlags & 0x21L) != 0) {

            // The included layout receives the station's location, or null when there is no
            // station.
            this.mboundView8.setLocation(bikeStationLocation);
            // A rack count above 0 selects the available color and the ic_bicycle_s icon. Zero or
            // null selects bs_gray7 and ic_bicycle_off_s.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, drawableResIntBikeStationRackCountSafeUnboxIntGreaterThan0IcBicycleSIcBicycleOffS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatJavaLangObjectBikeStationRackCount);
            this.mboundView6.setTextColor(colorIntBikeStationRackCountSafeUnboxIntGreaterThan0GetColorFromResourceMboundView6BsGray7GetColorFromResourceMboundView6BikeCountAvailable);
            // The update-time message uses the month already shifted to a 1-based value and the
            // formatted hour and minute strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFormatMboundView7ResourcesGetStringMboundView7IdNearSearchBikeMessageBikeStationUpdateDateMONTHJavaLangCharSequenceArgsBikeStationUpdateDateDAY_OF_MONTHJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateHOUR_OF_DAYJavaLangCharSequenceArgsJavaLangIntegerBikeStationUpdateDateMINUTEJavaLangCharSequenceArgs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bikeStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, bikeStationBrand);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Only the included layout uses vm here. The click handler reads mVm directly.
            this.mboundView8.setVm(vm);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Views 3 and 4 get true only when showDistance is true and distance > 0. View 5 gets
            // true when showDistance is true and distance < 2000. For example, showDistance true
            // with distance 0 gives false for 3 and 4 but true for 5.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView3, showDistanceAndDistanceGreaterThan0);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, showDistanceAndDistanceGreaterThan0);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, showDistanceAndDistanceLessThan2000);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The distance text is refreshed only under 0x28, that is, when distance changes or on
            // a full bind. Its visibility is handled above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceConvertedString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The caption text goes through the project's HTML text adapter rather than a plain
            // setText.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView4, selectedStopViewMissingSelectedStopNullGetStringMboundView4IdNearSearchDistanceFromCurrentLocationJavaLangStringFormatKilometerViewResourcesGetStringKilometerViewIdNearSearchDistanceFromSelectedStopSelectedStopNamePojoSelectedStopName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // 0x20 is set only by a full invalidation, so the listener is attached on the first
            // bind and is not reattached by ordinary setters.
            this.mboundView5.setOnClickListener(mCallback6);
        }
        // The child is executed last, so it sees the location and vm pushed to it in this same
        // pass.
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bikeStation
        galtaren.smarterbus.data.nearsearch.BikeStation bikeStation = mBikeStation;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The click acts only when both the view model and the station are non-null. Otherwise it
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull && bikeStation != null) {




            // The station's current location and name are read at click time, not at bind time.
            vm.invokeCallback("walkPath", bikeStation.getLocation(), bikeStation.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bikeStation
        flag 1 (0x2L): vm
        flag 2 (0x4L): showDistance
        flag 3 (0x8L): distance
        flag 4 (0x10L): selectedStop
        flag 5 (0x20L): null
        flag 6 (0x40L): bikeStation.rackCount > 0 is false (text color)
        flag 7 (0x80L): bikeStation.rackCount > 0 is true (text color)
        flag 8 (0x100L): bikeStation.rackCount > 0 is false (drawable)
        flag 9 (0x200L): bikeStation.rackCount > 0 is true (drawable)
        flag 10 (0x400L): selectedStop == null is false
        flag 11 (0x800L): selectedStop == null is true
        flag 12 (0x1000L): showDistance is false (distance > 0)
        flag 13 (0x2000L): showDistance is true (distance > 0)
        flag 14 (0x4000L): showDistance is false (distance < 2000)
        flag 15 (0x8000L): showDistance is true (distance < 2000)
    flag mapping end*/
}
