/*
 * Implements the ride-alarm stop row binding. Each setter stores its variable, raises one dirty
 * bit and requests a rebind. executeBindings later copies the BusRouteItem's fields into the row's
 * texts and visibilities. An included include_bus_stop_row binding receives the same item, v and
 * data. Invalidation, pending checks, the lifecycle owner and each binding pass are also forwarded
 * to it. mDirtyFlags is only read or changed inside blocks synchronized on the instance, which the
 * setters and the binding pass share.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public class RideAlarmStopRowBindingImpl extends RideAlarmStopRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 6 is the view hosting the include, and slot 7 receives the
        // included binding object itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6, 
            new String[] {"include_bus_stop_row"},
            new int[] {7},
            new int[] {R.layout.include_bus_stop_row});
        sViewsWithIds = new SparseIntArray();
        // nameLayout is found by its id alone and placed in slot 8. executeBindings never touches
        // it.
        sViewsWithIds.put(R.id.nameLayout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final galtaren.smarterbus.databinding.IncludeBusStopRowBinding mboundView6;

    public RideAlarmStopRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RideAlarmStopRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: for example slot 3 becomes busnum and slot 2 becomes
        // ridealarmStopRowType2. Zero local fields means no observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is held in a field.
        this.busnum.setTag(null);
        this.innerBusStopRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (galtaren.smarterbus.databinding.IncludeBusStopRowBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.ridealarmStopRowBustype.setTag(null);
        this.ridealarmStopRowNextname.setTag(null);
        this.ridealarmStopRowType2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it again.
        setRootTag(root);
        // The first pass has to fill every view, so all groups are marked dirty before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Every mask in executeBindings (0x9, 0xa, 0xc) includes
                // it, so each group is rebound.
                mDirtyFlags = 0x8L;
        }
        // Forwarded so the included row also redoes its full pass.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row too.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false rather than throwing, but a value of the wrong type fails at the cast.
        if (41 == variableId) {
            setItem((BusRouteItem) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setting only the item leaves dirtyFlags at 0x1. Then 0x9 matches while 0xa
            // and 0xc do not, so only the item block runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        // This only schedules a pass, so several setters called before it runs fold into a single
        // executeBindings.
        super.requestRebind();
    }
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // This bit only forwards v to the included binding; no view of this row reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setData(@Nullable Data data) {
        this.mData = data;
        synchronized(this) {
            // Likewise, this bit only forwards data to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then raises a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusRouteItem item = mItem;
        MiniViewModel v = mV;
        java.lang.String itemDirection = null;
        int itemSection1Visibility = 0;
        java.lang.String itemBusRouteName = null;
        galtaren.smarterbus.data.Data data = mData;
        int itemSection0Visibility = 0;
        java.lang.String itemNextDirctionName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default. The texts are set to null and
                // both visibilities to 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.direction
                    itemDirection = item.direction;
                    // read item.getNextDirctionName()
                    itemNextDirctionName = item.getNextDirctionName();
                    // read item.getSection0Visibility()
                    itemSection0Visibility = item.getSection0Visibility();
                    // read item.getSection1Visibility()
                    itemSection1Visibility = item.getSection1Visibility();
                    // read item.busRouteName
                    itemBusRouteName = item.busRouteName;
                }
        }
        // Same mask as the read above: this runs when the item changed or after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busnum, itemBusRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDirection);
            this.mboundView6.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ridealarmStopRowBustype, itemBusRouteName);
            // The section values come straight from the item and must be valid View visibility
            // constants.
            this.ridealarmStopRowBustype.setVisibility(itemSection1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ridealarmStopRowNextname, itemNextDirctionName);
            this.ridealarmStopRowType2.setVisibility(itemSection0Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // v changes only the included row; nothing in this layout shows it.
            this.mboundView6.setV(v);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setData(data);
        }
        // Runs the included binding's pending pass now, after its variables were set above, so
        // both rows update in the same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
