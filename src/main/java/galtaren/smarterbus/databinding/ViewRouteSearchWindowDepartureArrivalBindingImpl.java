/*
 * Concrete binding for the departure/arrival window: it captures three TextViews and a FrameLayout
 * root from the inflated layout. On each rebind it shows or hides the departure and arrival rows
 * and fills a shared name text. Setters store the value, set a dirty bit under the instance lock,
 * notify observers and request a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose inputs changed. Bit 0x4 marks a full refresh, and it is the bit
 * invalidateAll sets.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.ui.adapter.ViewAdapter;

public class ViewRouteSearchWindowDepartureArrivalBindingImpl extends ViewRouteSearchWindowDepartureArrivalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 in the bindings array holds the view with id close; slots 0 to 3 are the bound
        // views kept below.
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewRouteSearchWindowDepartureArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array: four bound views plus close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRouteSearchWindowDepartureArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 lies inside every mask tested in
                // executeBindings (0x7, 0x6, 0x5), so this one bit forces every view update.
                mDirtyFlags = 0x4L;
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
        // 17 and 3 are the ids that setDeparture and setArrival pass to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setDeparture((AutoItem) variable);
        }
        else if (3 == variableId) {
            setArrival((AutoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeparture(@Nullable AutoItem Departure) {
        mDeparture = Departure;
        synchronized(this) {
            // Bit 0x1 reruns the blocks masked by 0x7 and 0x5: the shared name text and
            // mboundView1's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setArrival(@Nullable AutoItem Arrival) {
        mArrival = Arrival;
        synchronized(this) {
            // Bit 0x2 reruns the 0x7 and 0x6 blocks: the shared name text and mboundView2's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed individually, matching the local field count of 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are snapshotted and cleared under the lock, a setter that runs
            // during the rest of this method sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // arrival
        AutoItem arrival = mArrival;
        // departure
        AutoItem departure = mDeparture;
        // arrival.name
        String arrivalName = null;
        // departure.name
        String departureName = null;
        // arrival != null
        boolean arrivalGet = false;
        // departure != null
        boolean departureGet = false;
        boolean departureGetMboundView1MboundViewView9 = false;
        String mboundView3departureName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // departure != null
                departureGet = (departure) != (null);
            // Bits 0x10 and 0x8 exist only in the local copy and select which of the two names to
            // read, so only the name that will be shown is fetched.
            if ((dirtyFlags & 0x7L) != 0) {
                if(departureGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A change to departure alone (0x1) skips this block and the arrival row visibility below.
        if ((dirtyFlags & 0x6L) != 0) {



                // arrival != null
                arrivalGet = (arrival) != (null);
        }

        // Example: with departure null and an arrival named N, 0x8 is set, arrivalName becomes N
        // and mboundView3 shows N; if arrival is also null, the text is set to null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (arrival != null) {
                    // read arrival.name
                    arrivalName = arrival.name;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (departure != null) {
                    // read departure.name
                    departureName = departure.name;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // departure != null ? departure.name : arrival.name
                mboundView3departureName = ((departureGet) ? (departureName) : (arrivalName));
        }
        // mboundView1's visibility depends only on departure, so an arrival change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                // departure != null
                departureGetMboundView1MboundViewView9 = departureGet;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            ViewAdapter.setVisibility(this.mboundView1, departureGetMboundView1MboundViewView9);
        }
        // mboundView2 follows only whether arrival is non-null, even when departure is also set
        // and the shared text therefore shows the departure name.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewAdapter.setVisibility(this.mboundView2, arrivalGet);
        }
        // Runs when either variable or the full-refresh bit changed, because the shown name
        // depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3departureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departure
        flag 1 (0x2L): arrival
        flag 2 (0x4L): null
        flag 3 (0x8L): departure != null ? departure.name : arrival.name (false)
        flag 4 (0x10L): departure != null ? departure.name : arrival.name (true)
    flag mapping end*/
}
