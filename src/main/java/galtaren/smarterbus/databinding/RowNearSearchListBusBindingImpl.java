/*
 * Binds one bus-stop row of a near-search list. Each setter stores a value in its base-class
 * field, records a bit in mDirtyFlags and asks for a rebind. executeBindings later reads those
 * bits and refreshes only the views whose inputs changed. The bits are distance 0x1, vm 0x2, data
 * 0x4, selectedStop 0x8, stop 0x10, place 0x20, and 0x40 for a full refresh; every mask tested in
 * executeBindings includes 0x40. The vm and place bits appear in no mask, because those two values
 * are read only when mboundView0 is clicked and _internalCallbackOnClick hands place to vm.act
 * with "list".
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public class RowNearSearchListBusBindingImpl extends RowNearSearchListBusBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    private long mDirtyFlags = -1L;

    public RowNearSearchListBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of bound views, matching mboundView0 through mboundView8, which are
        // filled from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowNearSearchListBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId later passed to _internalCallbackOnClick; the listener is attached
        // to mboundView0 only during a full refresh.
        mCallback30 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // executes invalidateAll
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone is enough because every mask in
                // executeBindings contains it, so the next pass recomputes and sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and stays false only
            // while no setter has set a bit since that pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the variable ids for distance, vm, data, selectedStop, stop and place; any
        // other id changes nothing and returns false. The (double) cast unboxes, so a null or
        // non-Double value for id 20 throws.
        if (20 == variableId) {
            setDistance((double) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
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
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock. Each setter below follows the same order (store, mark its own bit, notify,
            // rebind).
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
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setStop(@Nullable galtaren.smarterbus.data.item.BusStopItem Stop) {
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost. For
            // example, setStop then setSelectedStop before a pass leaves 0x18: the 0x58, 0x48,
            // 0x50 and 0x54 blocks run, while the 0x41 distance block is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        double distance = mDistance;
        com.talsalio.mini.MiniViewModel vm = mVm;
        galtaren.smarterbus.data.Data data = mData;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        galtaren.smarterbus.data.item.BusStopItem stop = mStop;
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;
        java.lang.String distanceText = null;
        java.lang.String stopCityKoName = null;
        java.lang.String nextStop = null;
        java.lang.String stopName = null;
        java.util.ArrayList<java.util.HashMap<java.lang.String, java.lang.String>> nearStopRoutes = null;
        java.lang.String stopArsId = null;
        // The default of false is never used for a view, because the only consumer sits under the
        // same 0x58 mask that recomputes this value first.
        boolean stopDiffersFromSelected = false;
        java.lang.String distanceTextFromSelectedStop = null;
        java.lang.String selectedStopName = null;
        java.lang.String selectedStopApiId = null;
        boolean selectedStopDoesNotExist = false;
        java.lang.String distanceTextFromYou = null;
        java.lang.String nextStopText = null;
        boolean mainNextStopExists = false;
        java.lang.String arsIdText = null;
        boolean relatedRoutesExist = false;
        java.lang.String stopApiId = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // Recomputed only when distance changed or on a full refresh.
            distanceText = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(distance);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // Computed under 0x58 although only selectedStop feeds it, because the next block
                // compares against it under the same mask whenever stop alone changes.
                selectedStopApiId = (selectedStop != null) ? selectedStop.apiId : null;

                // read selectedStop != null
            selectedStopDoesNotExist = (selectedStop) == (null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // If stop or its apiId is null, the comparison yields false and the distance views
            // stay visible. With no selected stop, selectedStopApiId is null and equals returns
            // false, so they also stay visible.
            if (stop != null) {
                // read stop.apiId
                stopApiId = stop.apiId;
            }

            // the distance is hidden on the row of the selected stop itself
            stopDiffersFromSelected = !((stopApiId != null) ? stopApiId.equals(selectedStopApiId) : false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Picks the label for mboundView7. With no selected stop it uses the plain
            // current-location string; otherwise it uses the selected-stop string formatted with
            // selectedStop.name, which is read only on this non-null branch.
            if(selectedStopDoesNotExist) {
                    // read @string/near_search_distance_from_current_location
                    distanceTextFromYou = mboundView7.getResources().getString(R.string.near_search_distance_from_current_location);
            }
            else {
                    // read @string/near_search_distance_from_selected_stop
                    distanceTextFromSelectedStop = mboundView7.getResources().getString(R.string.near_search_distance_from_selected_stop);

                    // read selectedStop.name
                    selectedStopName = selectedStop.name;

                // read String.format(@string/near_search_distance_from_selected_stop, selectedStop.name)
                distanceTextFromSelectedStop = java.lang.String.format(distanceTextFromSelectedStop, selectedStopName);
            }
        }
        // When nextStop is null or empty, mboundView4 and mboundView5 are hidden, so the formatted
        // next-stop text is not seen. A null route list counts as zero, so mboundView8 is hidden;
        // a stop with 3 related routes gives 3 > 0 and shows it.
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null stop, all four values stay null: the name and number text are cleared,
            // and the next-stop views and route list are hidden.
            if (stop != null) {
                // read stop.nextStop
                nextStop = stop.nextStop;
                // read stop.relatedRoutesList
                nearStopRoutes = stop.relatedRoutesList;
                // read stop.arsId
                stopArsId = stop.arsId;
                // read stop.name
                stopName = stop.name;
            }

            // read @string/route_search_train_next_station
            nextStopText = mboundView5.getResources().getString(R.string.route_search_train_next_station);
            // read TextUtils.isEmpty(nextStop)
            mainNextStopExists = !android.text.TextUtils.isEmpty(nextStop);

            // read String.valueOf(stopArsId)
            arsIdText = java.lang.String.valueOf(stopArsId);

            // read ((nearStopRoutes) != (null)) ? (nearStopRoutes.size()) : (0)
            relatedRoutesExist = ((nearStopRoutes) != (null) ? nearStopRoutes.size() : 0) > 0;

            // read String.format(@string/route_search_train_next_station, nextStop)
            nextStopText = java.lang.String.format(nextStopText, nextStop);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The city name depends on both stop and data, hence the 0x54 mask; a null stop leaves
            // it null and clears mboundView2.
            if (stop != null) {
                // read stop.getCityName(data)
                stopCityKoName = stop.getCityName(data);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Both distance views share one flag, so the number and its label appear or disappear
            // together.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView6, stopDiffersFromSelected);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView7, stopDiffersFromSelected);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only under the full-refresh bit, which the constructor sets, so the listener is
            // in place from the first pass and is not reattached on ordinary updates.
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arsIdText);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, mainNextStopExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nextStopText);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, mainNextStopExists);
            // setNearSearchBusList receives the whole stop, not only its route list; mboundView8
            // is then shown only when that list is non-empty.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setNearSearchBusList(this.mboundView8, stop);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView8, relatedRoutesExist);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stopCityKoName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Updated only under 0x41, so changing the selected stop alone never rewrites the
            // number, only its label and visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, distanceText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only one of the two strings was filled by the earlier block, and the same condition
            // picks that one for setHtmlText.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setHtmlText(this.mboundView7, ((selectedStopDoesNotExist) ? (distanceTextFromYou) : (distanceTextFromSelectedStop)));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;
        // vm and place are read at click time, so the latest values are used even if no rebind has
        // happened since they were set.
        com.talsalio.mini.MiniViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because mCallback30, with id 1, is the only listener. With a
        // null vm the click does nothing; a null place is passed through as is.
        if (vmJavaLangObjectNull) {
            vm.act("list", place);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and so has nothing to react to.
        return false;
    }
}
