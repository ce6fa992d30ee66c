/*
 * Binds a bus stop row whose layout includes one nested layout, held in the superclass field
 * viewModel as a BusStopViewModel. This binding has no expressions of its own: it tracks a dirty
 * flag under its own lock and passes execution, pending checks, invalidation and the lifecycle
 * owner on to the nested binding.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.R;

public final class BusStopBinding extends AbstractLayoutBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * A nonzero value means a rebind is pending: bit 1 comes from a change in the nested binding,
     * and 2 comes from invalidateAll. Every access is guarded by this.
     */
    public long dirtyFlags;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { "terminal_stop" }, new int[] { 1 }, new int[] { R.layout.terminal_stop });
        (viewIndexMap = new SparseIntArray()).put(R.id.lineTop, 2);
        BusStopBinding.viewIndexMap.put(R.id.lineBottom, 3);
        BusStopBinding.viewIndexMap.put(R.id.arrowIv, 4);
        BusStopBinding.viewIndexMap.put(R.id.myLocationTopIv, 5);
        BusStopBinding.viewIndexMap.put(R.id.myLocationCenterIv, 6);
        BusStopBinding.viewIndexMap.put(R.id.myLocationBottomIv, 7);
        BusStopBinding.viewIndexMap.put(R.id.busStopNameTv, 8);
        BusStopBinding.viewIndexMap.put(R.id.busStopArsIdTv, 9);
    }
    
    public BusStopBinding(final View view, final View view2, final View view3, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final TextView textView, final TextView textView2, final DataBindingComponent dataBindingComponent, final BusStopViewModel busStopViewModel) {
        super(view, view2, view3, imageView, imageView2, imageView3, imageView4, textView, textView2, dataBindingComponent, busStopViewModel);
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, since this class has nothing
            // else to bind.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(super.viewModel);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The row still counts as pending while the nested binding has pending work, even with no
        // flags set here.
        return super.viewModel.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is replaced by 2; any nonzero value
            // reads as pending.
            this.dirtyFlags = 2L;
        }
        super.viewModel.invalidateAll();
        // Schedules executeBindings after both this binding and the nested one are marked invalid.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only local field 0 is watched, and within it only fieldId 0 marks the row dirty; any
        // other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        final BusStopViewModel busStopViewModel = (BusStopViewModel)o;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.viewModel.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id and value and reports it as handled without storing it.
        return true;
    }
}
