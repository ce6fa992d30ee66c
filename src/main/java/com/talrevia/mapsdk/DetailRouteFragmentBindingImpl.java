/*
 * Pushes the route screen's variables into the three included bindings. Each setter stores its
 * value, sets its own dirty bit (3 to 10) and asks for a rebind. executeBindings then hands on
 * only the changed values, or every value when bit 11 is set. The included bindings run their own
 * bindings at the end of each pass. Lifecycle owner, invalidation and pending checks also reach
 * the included bindings. setVariable maps only four variable ids; the page index, page count,
 * expanded and empty setters are reached only by direct calls.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.RefreshView;

/**
 * Binding of layout detail_route_fragment: fifteen slots found by their binding tags. Slot 0 is the
 * RelativeLayout root; slots 6, 7 and 8 are the included detail_route_toolbar, detail_route_header
 * and detail_route_direction, observed as local fields 0 to 2. The variables are stored and mark the
 * binding dirty; the included bindings rebind with it.
 */
public final class DetailRouteFragmentBindingImpl extends BusRouteDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);

    public long dirtyFlags;

    static {
        // The included layouts sit under slot 0 and fill slots 8, 7 and 6 in the order of the
        // names given here.
        includedLayouts.setIncludes(0,
                new String[]{"detail_route_direction", "detail_route_header", "detail_route_toolbar"},
                new int[]{8, 7, 6},
                new int[]{galtaren.smarterbus.R.layout.detail_route_direction,
                        galtaren.smarterbus.R.layout.detail_route_header,
                        galtaren.smarterbus.R.layout.detail_route_toolbar});
    }

    public DetailRouteFragmentBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Fifteen slots, with the included layouts inflated as child bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, null));
    }

    private DetailRouteFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[5], (AppBarLayout) bindings[9], (BusRouteBinding2) bindings[8],
                (ArriveLayoutBinding) bindings[7], (NestedScrollView) bindings[4], (RelativeLayout) bindings[14],
                (RefreshView) bindings[13], (RecyclerView) bindings[3], (Button) bindings[12], (Button) bindings[11],
                (RideAlarmRouteBinding) bindings[6], (View) bindings[10]);
        // All bits set until invalidateAll, at the end of the constructor, replaces them with bit
        // 11.
        this.dirtyFlags = -1L;
        // Registered as contained bindings so they share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.routeListBinding);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable Data data) {
        this.mData = data;
        // Bit layout: 0 to 2 are the observed includes, 3 data, 4 route detail, 5 page index, 6
        // loading, 7 expanded, 8 route item, 9 page count, 10 empty, 11 all.
        markDirty(1L << 3);
    }

    @Override
    public void setRouteDetailItem(@Nullable BusRouteDetailItem routeDetailItem) {
        this.mRouteDetailItem = routeDetailItem;
        markDirty(1L << 4);
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.mPageIndex = pageIndex;
        markDirty(1L << 5);
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        markDirty(1L << 6);
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        markDirty(1L << 7);
    }

    @Override
    public void setRouteItem(@Nullable BusRouteItem routeItem) {
        this.mRouteItem = routeItem;
        markDirty(1L << 8);
    }

    @Override
    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
        markDirty(1L << 9);
    }

    @Override
    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        markDirty(1L << 10);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile leaves
            // its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The included layouts show this layout's variables, handed on as they change (bit 11: all).
        long all = 1L << 11;
        // Example: setData then setRouteItem before one pass gives flags 8|256, so data and route
        // item go to all three includes and the summary-only setters are skipped.
        if ((flags & ((1L << 3) | all)) != 0) {
            this.headerBinding.setData(mData);
            this.routeListBinding.setData(mData);
            this.summaryBinding.setData(mData);
        }
        if ((flags & ((1L << 8) | all)) != 0) {
            this.headerBinding.setBusRouteItem(mRouteItem);
            this.routeListBinding.setBusRouteItem(mRouteItem);
            this.summaryBinding.setBusRouteItem(mRouteItem);
        }
        if ((flags & ((1L << 4) | all)) != 0) this.summaryBinding.setBusRouteDetailItem(mRouteDetailItem);
        if ((flags & ((1L << 5) | all)) != 0) this.summaryBinding.setPosition(mPageIndex);
        if ((flags & ((1L << 9) | all)) != 0) this.summaryBinding.setCount(mPageCount);
        if ((flags & ((1L << 7) | all)) != 0) this.summaryBinding.setExpanded(mExpanded);
        // The loading flag drives the summary's visible variable.
        if ((flags & ((1L << 6) | all)) != 0) this.summaryBinding.setVisible(mLoading);
        // Run on every pass, so a change the includes hold themselves is applied even when no
        // variable here changed.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.routeListBinding);
        ViewDataBinding.executeBindingsOn(this.summaryBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own check is released before asking the includes.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings() || this.routeListBinding.hasPendingBindings()
                || this.summaryBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 11 alone makes the next executeBindings hand on every variable.
            dirtyFlags = 1L << 11;
        }
        this.headerBinding.invalidateAll();
        this.routeListBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three observed includes (local fields 0 to 2) and a whole-object change (field
        // id 0) count; anything else is left unhandled.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true makes the base class schedule a rebind, and the pass then runs the
            // includes' bindings.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any live data they observe follows this screen's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.routeListBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 15:
                // Id 15 needs a non-null Boolean, since it is unboxed into setLoading.
                setLoading((Boolean) variable);
                return true;
            case 16:
                setData((Data) variable);
                return true;
            case 17:
                setRouteDetailItem((BusRouteDetailItem) variable);
                return true;
            case 32:
                setRouteItem((BusRouteItem) variable);
                return true;
            default:
                // False tells the caller this layout has no variable with that id.
                return false;
        }
    }
}
