/*
 * Binds one point-of-interest row of a near-search list. Each setter stores its value, marks a bit
 * in mDirtyFlags under a lock and requests a rebind; executeBindings then refreshes only the views
 * whose inputs are marked. The bits are distance 0x1, vm 0x2, selectedStop 0x4, poi 0x8, place
 * 0x10, and 0x20 for a full refresh, which every mask includes. Two click listeners route into
 * _internalCallbackOnClick: id 1 on the whole row sends place to vm.act with "list", and id 2 on
 * mboundView6 sends the poi's telephone with "dial". vm and place feed no view and are read only
 * when a click happens.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class RowNearSearchListPoiBindingImpl extends RowNearSearchListPoiBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    private long mDirtyFlags = -1L;

    public RowNearSearchListPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the count of bound views, mboundView0 through mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNearSearchListPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback33 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 become the sourceId values that _internalCallbackOnClick switches on.
        mCallback34 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // executes invalidateAll
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 makes every block in executeBindings run on the next pass,
                // since each mask includes it; the constructor relies on this for the first full
                // bind.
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
        // Maps the variable ids for distance, vm, selectedStop, poi and place to their setters;
        // other ids return false and change nothing. The (double) cast unboxes, so id 20 with a
        // null or non-Double value throws.
        if (20 == variableId) {
            setDistance((double) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (58 == variableId) {
            setPoi((galtaren.smarterbus.data.toast.Poi) variable);
        }
        else if (57 == variableId) {
            setPlace((galtaren.smarterbus.data.nearsearch.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistance(double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            // The lock is shared with executeBindings, which reads and clears mDirtyFlags. Every
            // setter here stores its value, marks its own bit, notifies and requests a rebind, in
            // that order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPoi(@Nullable galtaren.smarterbus.data.toast.Poi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            // Only the 0x28 blocks react to this bit. For example, setPoi alone leaves 0x8, which
            // redraws name, category, address and telephone but not the distance number or its
            // label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter racing with this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double distance = mDistance;
        com.talsalio.mini.MiniViewModel vm = mVm;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        galtaren.smarterbus.data.toast.Poi poi = mPoi;
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;
        java.lang.String distanceText = null;
        java.lang.String poiName = null;
        java.lang.String distanceTextFromSelectedStop = null;
        java.lang.String poiCategory = null;
        java.lang.String distanceTextFromYou = null;
        java.lang.String textViewPoiTelText = null;
        java.lang.String poiTel = null;
        boolean poiExists = false;
        java.lang.String selectedStopName = null;
        boolean selectedStopDoesNotExist = false;
        boolean fullAddressExist = false;
        boolean poiTelExists = false;
        java.lang.String poiFullAddress = null;

        if ((dirtyFlags & 0x21L) != 0) {
            distanceText = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(distance);
        }
        // In this row, selectedStop changes only the distance label; no view is hidden because of
        // it.
        if ((dirtyFlags & 0x24L) != 0) {
                // read selectedStop != null
            selectedStopDoesNotExist = (selectedStop) == (null);
        }
        // An empty address or telephone hides its view even when the poi exists. The formatted
        // number is what gets shown, while the dial click passes the unformatted getTel() value.
        if ((dirtyFlags & 0x28L) != 0) {

            // read poi != null
            poiExists = (poi) != (null);

            // With a null poi, all four values stay null, so the text views are cleared and the
            // address and telephone views are hidden.
            if (poiExists) {
                    // read poi.categoryName
                    poiCategory = poi.getCategoryName();
                    // read poi.name
                    poiName = poi.getName();
                    // read poi.fullAddress
                    poiFullAddress = poi.getFullAddress();
                    // read poi.tel
                    poiTel = poi.getTel();
            }

            // read TextUtils.isEmpty(poi.fullAddress)
            fullAddressExist = !android.text.TextUtils.isEmpty(poiFullAddress);
            // read TextUtils.isEmpty(poi.tel)
            poiTelExists = !android.text.TextUtils.isEmpty(poiTel);

            // read poi.tel.toPhoneNumberFormat()
            textViewPoiTelText = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(poiTel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With no selected stop, the label is the current-location string; otherwise it is the
            // selected-stop string filled with selectedStop.name, which is read only on this
            // non-null branch.
            if(selectedStopDoesNotExist) {
                    // read @string/near_search_distance_from_current_location
                    distanceTextFromYou = mboundView4.getResources().getString(R.string.near_search_distance_from_current_location);
            }
            else {
                    // read @string/near_search_distance_from_selected_stop
                    distanceTextFromSelectedStop = mboundView4.getResources().getString(R.string.near_search_distance_from_selected_stop);

                    // read selectedStop.name
                    selectedStopName = selectedStop.name;

                // read String.format(@string/near_search_distance_from_selected_stop, selectedStop.name)
                distanceTextFromSelectedStop = java.lang.String.format(distanceTextFromSelectedStop, selectedStopName);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, poiFullAddress);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, fullAddressExist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewPoiTelText);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView6, poiTelExists);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only one of the two label strings was filled above, and the same condition picks
            // that one.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView4, ((selectedStopDoesNotExist) ? (distanceTextFromYou) : (distanceTextFromSelectedStop)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both listeners are set only on a full refresh, which the constructor triggers, so
            // ordinary updates do not reattach them.
            this.mboundView0.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                galtaren.smarterbus.data.nearsearch.Place place = mPlace;
                // Read at click time, so the latest vm and place are used without waiting for a
                // rebind; a null vm makes the row click do nothing.
                com.talsalio.mini.MiniViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.act("list", place);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talsalio.mini.MiniViewModel vm = mVm;
                galtaren.smarterbus.data.toast.Poi poi = mPoi;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // poi != null
                boolean poiJavaLangObjectNull = (poi) != (null);
                // Both must be non-null; a tap on the telephone view with no poi or no vm is
                // ignored.
                if ((vmJavaLangObjectNull) && (poiJavaLangObjectNull)) {
                    vm.act("dial", poi.getTel());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }
}
