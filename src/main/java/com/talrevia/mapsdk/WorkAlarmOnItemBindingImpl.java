/*
 * Implements the commute-alarm page binding. The setters for the work item and the route item
 * store the value, mark a dirty bit and request a rebind, and executeBindings later writes only
 * the marked values into four text views. The view model and Data are stored, but this class never
 * reads them into a view. Dirty bits are swapped out under the object lock, so setters called from
 * any thread are folded into the next pass.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Binds one commute-alarm page: the favourite's name, the route's name and its next bus (time, stops left).
 */
public class WorkAlarmOnItemBindingImpl extends WorkAlarmOnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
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
    /**
     * Bits: 0x2 is the work item, 0x4 the route item and 0x10 everything; invalidateAll in the
     * constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public WorkAlarmOnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views of the layout into an array by their index, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkAlarmOnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets the full-rebind bit, so the first pass fills every text view even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 covers both sections, so earlier bits need not be kept.
                mDirtyFlags = 0x10L;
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
        if (72 == variableId) {
            setViewModel((MiniViewModel) variable);
        }
        else if (77 == variableId) {
            setWorkItem((WorkFavoriteItem) variable);
        }
        else if (11 == variableId) {
            setBusRouteItem((BusRouteItem) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit or rebind, because executeBindings reads no view
     * model; setData behaves the same.
     */
    public void setViewModel(@Nullable MiniViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setWorkItem(@Nullable WorkFavoriteItem WorkItem) {
        this.mWorkItem = WorkItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setBusRouteItem(@Nullable BusRouteItem BusRouteItem) {
        this.mBusRouteItem = BusRouteItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // marks the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workItemNickname = null;
        java.lang.String busRouteItemBusRouteName = null;
        java.lang.String busRouteItemArrive1Time = null;
        java.lang.String busRouteItemArrive1Station = null;
        WorkFavoriteItem workItem = mWorkItem;
        BusRouteItem busRouteItem = mBusRouteItem;

        // 0x12 is 0x10 or 0x2: after only setWorkItem the flags are 0x2, 0x2 & 0x12 is 2 and 0x2 &
        // 0x14 is 0, so only the nickname view is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null work item leaves the nickname null, which empties the view.
                if (workItem != null) {
                    // read workItem.nickname
                    workItemNickname = workItem.nickname;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (busRouteItem != null) {
                    // read busRouteItem.busRouteName
                    busRouteItemBusRouteName = busRouteItem.busRouteName;
                    busRouteItemArrive1Time = busRouteItem.getArrive1Time();
                    busRouteItemArrive1Station = busRouteItem.getArrive1Station();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workItemNickname);
        }
        // The three route views change together; a null route item empties all three.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, busRouteItemBusRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, busRouteItemArrive1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, busRouteItemArrive1Station);
        }
    }
}
