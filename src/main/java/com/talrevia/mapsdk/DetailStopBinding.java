/*
 * Binds a bus stop detail screen. Six setters each store a value, set one bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later swaps the flags to zero and pushes
 * only the changed values into the toolbar, the search panel, textView and the distanceButton
 * image. Views come from one mapBindings pass, with two layouts included into slots 6 and 7.
 * Field-change callbacks also OR bits into mDirtyFlags, and invalidateAll sets bit 256, which
 * every mask in executeBindings includes, so it forces a full pass.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.RefreshView;

public final class DetailStopBinding extends BusStopSearchBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView textView;
    /**
     * Bit layout: 1 and 2 come from field changes, 4 is stop id, 8 bus stop, 16 loading, 32 bus
     * list, 64 data, 128 stop name and 256 everything; the -1 start value is replaced by 256 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sixteen binding slots; the view in slot 3 receives the detail_stop_header include at
        // slot 6, and slot 4 receives the detail_stop_arrival_info include at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                3,
                new String[]{"detail_stop_header"},
                new int[]{6},
                new int[]{R.layout.detail_stop_header}
        );
        sIncludes.setIncludes(
                4,
                new String[]{"detail_stop_arrival_info"},
                new int[]{7},
                new int[]{R.layout.detail_stop_arrival_info}
        );
        // Ids without a binding tag are placed in slots 5 and 8 through 15, which the private
        // constructor reads back by fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 5);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.backIv, 9);
        sViewsWithIds.put(R.id.homeIv, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.tooltipAnchorView, 12);
        sViewsWithIds.put(R.id.relatedRouteList, 13);
        sViewsWithIds.put(R.id.scrollToTopBt, 14);
        sViewsWithIds.put(R.id.refreshBtn, 15);
    }

    public DetailStopBinding(
            @NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent
    ) {
        // mapBindings walks the root once and returns all 16 slots; the indices used by the
        // private constructor must stay in step with sIncludes and sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the root layout.
    private DetailStopBinding(
            @NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent,
            final Object[] bindings
    ) {
        // Each cast must agree with the view type mapBindings put in that slot, or construction
        // fails with a ClassCastException.
        super(
                bindingComponent,
                root,
                (View) bindings[5],
                (AppBarLayout) bindings[11],
                (RouteSearchBinding) bindings[7],
                (ImageButton) bindings[9],
                (RelativeLayout) bindings[0],
                (ImageButton) bindings[2],
                (BusStopListBinding2) bindings[6],
                (ImageButton) bindings[10],
                (NestedScrollView) bindings[4],
                (RefreshView) bindings[15],
                (RecyclerView) bindings[13],
                (Button) bindings[14],
                (View) bindings[12]
        );

        // Registering both included bindings as contained makes this binding their parent, which
        // the later fan-out calls rely on.
        setContainedBinding(this.toolbar);
        // Tags that mapBindings used to find views are cleared once the views are held in fields.
        this.headerLayout.setTag(null);
        this.distanceButton.setTag(null);
        setContainedBinding(this.searchPanel);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        ((CollapsingToolbarLayout) bindings[3]).setTag(null);
        this.scrollView.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass with bit 256.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Like every setter here, this stores the value first, ORs its bit under the lock, notifies
     * listeners with its id and then requests a rebind; stop name uses bit 128 and id 3.
     */
    @Override
    public final void setStopName(@Nullable final String stopName) {
        this.stopName = stopName;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 4 and id 4; in executeBindings only mask 260 contains bit 4, so this changes just the
     * toolbar subtitle.
     */
    @Override
    public final void setStopId(@Nullable final String stopId) {
        this.stopId = stopId;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are copied to locals once, so all views in this pass see the same values even if
        // a setter runs meanwhile.
        String stopId = this.stopId;
        BusStopItem busStop = this.busStop;
        String busStopName = null;
        boolean loading = this.loading;
        ArrayList busList = this.busList;
        Data data = this.data;
        String stopName = this.stopName;
        Drawable busStopFavoriteImg = null;
        // Each mask ORs a setter's bit with 256. For example, after setStopId alone dirtyFlags is
        // 4: 4 & 260 is nonzero while every other mask gives zero, so only the subtitle changes.
        final boolean stopIdDirty = (dirtyFlags & 260L) != 0L;
        // 328 is 256 | 64 | 8 because the favourite image is computed from both the bus stop and
        // data, so setData alone (bit 64) still recomputes it.
        final boolean busStopDirty = (dirtyFlags & 328L) != 0L;

        if (busStopDirty) {
            // The name needs only bit 8 or 256 (mask 264); on a data-only change busStopName stays
            // null, but mask 264 below also skips writing the text then.
            if ((dirtyFlags & 264L) != 0L && (busStop != null)) {
                busStopName = busStop.name;
            }
            // With a null bus stop the drawable stays null, and the distanceButton image is set to
            // null whenever bit 8, 64 or 256 is set.
            if (busStop != null) {
                busStopFavoriteImg = busStop.getFavoriteImg(data, busStop);
            }
        }
        final boolean loadingDirty = (dirtyFlags & 272L) != 0L;
        final boolean busListDirty = (dirtyFlags & 288L) != 0L;

        // 384 is 256 | 128, the stop name bit.
        if ((dirtyFlags & 384L) != 0L) {
            this.toolbar.setTitle(stopName);
        }
        if (stopIdDirty) {
            this.toolbar.setSubtitle(stopId);
        }
        if (busListDirty) {
            this.toolbar.setOptions(busList);
            this.searchPanel.setBusStops(busList);
        }
        // 320 is 256 | 64, so every data change goes to both the toolbar and the search panel.
        if ((dirtyFlags & 320L) != 0L) {
            this.toolbar.setRouteData(data);
            this.searchPanel.setData(data);
        }
        if (loadingDirty) {
            this.toolbar.setEnabled(loading);
        }
        if (busStopDirty) {
            ImageViewBindingAdapter.setImageDrawable(this.distanceButton, busStopFavoriteImg);
        }
        if ((dirtyFlags & 264L) != 0L) {
            this.searchPanel.setBusStop(busStop);
            TextViewBindingAdapter.setText(this.textView, busStopName);
        }

        // The included bindings are asked to execute on every pass, after this binding has pushed
        // its values into them, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.searchPanel);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final void setBusList(@Nullable final ArrayList busList) {
        this.busList = busList;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setData(@Nullable final Data data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * True when this binding's own flags are nonzero, checked under the lock, or when either
     * included binding still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchPanel.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setBusStop(@Nullable final BusStopItem busStop) {
        this.busStop = busStop;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 256 rather than ORing, invalidates both included bindings, then
     * requests a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        this.searchPanel.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLoading(final boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Only field id 0 sets bit 1 and returns true; any other id leaves the flags untouched and
     * returns false.
     */
    public final boolean onHeaderChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // Local field 0 goes through onHeaderChanged and local field 1 sets bit 2; no mask in
        // executeBindings tests bit 1 or 2, so these changes only mark the binding pending.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Passes the owner on so both included bindings observe the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchPanel.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        // Maps each variable id to its setter and returns false for unknown ids; a null value for
        // id 68 throws NullPointerException when the Boolean is unboxed.
        switch (variableId) {
            case 4:
                setStopId((String) variable);
                return true;
            case 32:
                setBusStop((BusStopItem) variable);
                return true;
            case 68:
                setLoading((Boolean) variable);
                return true;
            case 13:
                setBusList((ArrayList) variable);
                return true;
            case 16:
                setData((Data) variable);
                return true;
            case 3:
                setStopName((String) variable);
                return true;
        }
        return false;
    }
}
