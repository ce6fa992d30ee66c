/*
 * Binds an EventActivityVM to a line news layout that has a RecyclerView and an included
 * ad_pop_dialog header binding. Changes arrive through setVariable, onFieldChange and
 * invalidateAll, each setting bits in dirtyFlags under a lock on this object. executeBindings
 * takes and clears those bits. When the view model changed or everything was invalidated, it
 * rebuilds the list's adapter and layout manager. It then sets rootLayout's visibility and runs
 * the header's bindings.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.vms.EventActivityVM;

public final class LineNewsBinding4 extends LineNewsBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits: 1 is a new or changed view model, 2 is local field 1, 4 is view model
     * property 38, and 8 is a full refresh.
     */
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public LineNewsBinding4(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Maps the inflated views into a ten-slot array: tagged views, the include at slot 4, and
        // the five ID views at slots 5 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private LineNewsBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 4, 9, 8, 6 and 7 go to the base binding as the frame layout, header binding,
        // LineNewsView, LinearLayout and two TextViews.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (ButtonPairBinding) bindings[4], (LineNewsView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        // invalidateAll below replaces this with the full-refresh bit alone.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        // Marks this binding as the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, and invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles view model changes: id 0 (the whole object) sets bit 1, property 38 sets bit 4, and
     * any other id returns false as not handled.
     */
    public final boolean markDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId != 38) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared in one locked step, so changes raised while binding
            // wait for the next pass.
            this.dirtyFlags = 0L;
        }
        EventActivityVM viewModel = this.viewModel;
        // 0xd covers bits 1, 4 and 8, so bit 2 alone leads only to the header's bindings. Example:
        // after a property-38 change, dirtyFlags is 4, changed is 4, but 4 & 9 is 0, so the
        // adapter is kept and only the visibility call runs.
        long changed = 0xdL & dirtyFlags;
        LinearLayoutManager layoutManager = null;
        RecyclerView.Adapter adapter = null;
        if (changed != 0L) {
            // The adapter and layout manager are rebuilt only for bits 1 or 8. With a null view
            // model, both stay null and the list is emptied.
            if ((dirtyFlags & 9L) != 0L && viewModel != null) {
                layoutManager = new LinearLayoutManager(viewModel.getContext(), LinearLayoutManager.VERTICAL, false);
                adapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 9L) != 0L) {
            // The adapter is set before the layout manager, and a new vertical, non-reversed
            // manager is made on every rebuild.
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if (changed != 0L) {
            // The visibility value is the literal false, not a value read from the view model.
            galtaren.smarterbus.ui.util.BindingAdapters.setViewVisible(this.rootLayout, false);
        }
        // The header's pending bindings run on every pass, after this binding's own.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked under the lock, and the header is asked outside it.
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with the full-refresh bit rather than adding to them, then
            // invalidates the header before scheduling a rebind.
            this.dirtyFlags = 8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVariable. Local field 1 is handled only
        // for id 0, which sets bit 2.
        if (localFieldId == 0) {
            return markDirtyFlag(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included header binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 76 is the only accepted variable id, and its value must be an EventActivityVM or the
        // cast fails. Other ids return false.
        if (76 != variableId) {
            return false;
        }
        EventActivityVM viewModel = (EventActivityVM) variable;
        // Registers the model as local field 0, replacing any earlier registration, so its change
        // callbacks reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding hear of variable 76 before the rebind is scheduled.
        notifyPropertyChanged(76);
        super.requestRebind();
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS = includedLayouts;
        // The view at slot 3 includes ad_pop_dialog, whose binding takes slot 4.
        includedLayouts.setIncludes(3, new String[]{"ad_pop_dialog"}, new int[]{4}, new int[]{R.layout.ad_pop_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // These IDs give slots 5 to 9 to views that have no binding expressions.
        sparseIntArray.put(R.id.ui_actionbar_layout, 5);
        sparseIntArray.put(R.id.ui_actionbar_back, 6);
        sparseIntArray.put(R.id.ui_actionbar_title, 7);
        sparseIntArray.put(R.id.line_news_layout, 8);
        sparseIntArray.put(R.id.lineNews, 9);
    }
}
