/*
 * Concrete binding for a bike-station row in a near-search list. It shows the station name and
 * brand and a distance passed through CommonUtilKt.meterToKilometer. It also shows a line saying
 * whether that distance is measured from the selected stop or from the current location. A click
 * on the row becomes a list action carrying the place. Setters set one bit each and request a
 * rebind. executeBindings snapshots and clears the bits, then recomputes only the text whose
 * inputs changed. Bit 0x20 marks a full refresh and is set from the constructor.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class RowNearSearchListBikeBindingImpl extends RowNearSearchListBikeBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public RowNearSearchListBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root row in slot 0 and the four text views in slots 1 to 4. No views are
        // mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNearSearchListBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still matches every mask in executeBindings (0x21, 0x24,
                // 0x30). One full pass therefore refreshes all text and attaches the click
                // listener.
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
        // Each known id goes to its typed setter. Id 20 is cast to Double and unboxed by
        // setDistance, and an unknown id returns false.
        if (8 == variableId) {
            setBikeStation((galtaren.smarterbus.data.nearsearch.BikeStation) variable);
        }
        else if (57 == variableId) {
            setPlace((galtaren.smarterbus.data.nearsearch.Place) variable);
        }
        else if (20 == variableId) {
            setDistance((Double) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBikeStation(@Nullable galtaren.smarterbus.data.nearsearch.BikeStation BikeStation) {
        this.mBikeStation = BikeStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no block in executeBindings. The place is read only at click time, so the rebind
     * requested here changes no view.
     */
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setDistance( double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * As with setPlace, bit 0x8 drives no view update; only the click handler uses the view model.
     */
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every block in this pass reads the same
        // references even if a setter replaces a field meanwhile.
        galtaren.smarterbus.data.nearsearch.BikeStation bikeStation = mBikeStation;
        double distance = mDistance;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        java.lang.String bikeStationBrand = null;
        java.lang.String bikeStationName = null;
        java.lang.String commonUtilKtMeterToKilometerDistance = null;
        java.lang.String selectedStopName = null;
        java.lang.String distanceFromText = null;
        boolean selectedStopJavaLangObjectNull = false;

        // Mask 0x21 matches a new bike station or a full refresh. A null station leaves name and
        // brand null, which clears both text views.
        if ((dirtyFlags & 0x21L) != 0) {



                if (bikeStation != null) {
                    // read bikeStation.getBrand()
                    bikeStationBrand = bikeStation.getBrand();
                    // read bikeStation.getName()
                    bikeStationName = bikeStation.getName();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read CommonUtilKt.meterToKilometer(distance)
                commonUtilKtMeterToKilometerDistance = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(distance);
        }
        // The null test decides which text mboundView4 shows. The result is recorded in the local
        // flags as 0x80 (no stop) or 0x40 (stop set), so later blocks can branch on it.
        if ((dirtyFlags & 0x30L) != 0) {



                // read selectedStop == null
                selectedStopJavaLangObjectNull = (selectedStop) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(selectedStopJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: setSelectedStop with a stop named Central sets 0x10, and the null test adds
        // 0x40, so this block fills Central into the selected-stop format. With a null stop, 0x80
        // is added instead and this block is skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                if (selectedStop != null) {
                    // read selectedStop.name
                    selectedStopName = selectedStop.name;
                }

                // read String.format(near_search_distance_from_selected_stop, selectedStop.name)
                distanceFromText = java.lang.String.format(this.mboundView4.getResources().getString(R.string.near_search_distance_from_selected_stop), selectedStopName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // without a selected stop the distance is measured from the current location
                if (selectedStopJavaLangObjectNull) {
                    distanceFromText = this.mboundView4.getResources().getString(R.string.near_search_distance_from_current_location);
                }
        }
        else {
                distanceFromText = null;
        }
        // The listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bikeStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bikeStationBrand);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commonUtilKtMeterToKilometerDistance);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The chosen text goes through ViewAdapter.setHtmlText rather than
            // TextViewBindingAdapter.setText.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView4, distanceFromText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                // place
                galtaren.smarterbus.data.nearsearch.Place place = mPlace;
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mVm;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("list", place);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bikeStation
        flag 1 (0x2L): place
        flag 2 (0x4L): distance
        flag 3 (0x8L): vm
        flag 4 (0x10L): selectedStop
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedStop == null is false
        flag 7 (0x80L): selectedStop == null is true
    flag mapping end*/
}
