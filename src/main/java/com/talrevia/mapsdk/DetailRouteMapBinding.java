/*
 * Data binding for a 13-slot layout that includes a toolbar binding. It fills a city name, a start
 * text, an end text and a location icon from a route item, a Data object and a loading flag. Each
 * setter stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, updates only the views whose masks they hit, and
 * finally runs the included binding. invalidateAll sets the refresh-everything bit, so the first
 * pass after construction fills every view.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment;
import galtaren.smarterbus.ui.view.RefreshView;

public final class DetailRouteMapBinding extends BusRouteHeaderBinding {
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 is an included-binding change, 2 the route item, 4 loading, 16 data and 32 refresh
     * everything. The initial -1 is overwritten with 32 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView cityNameView;

    static {
        // The include sits in slot 1's LinearLayout and puts the detail_route_toolbar binding at
        // slot 7. VIEW_IDS lists the views found by id, at slots 6 and 8 to 12.
        INCLUDED_LAYOUTS = new IncludedLayouts(13);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"detail_route_toolbar"}, new int[]{7}, new int[]{R.layout.detail_route_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.admixer_layout, 6);
        VIEW_IDS.put(R.id.routeInfoLayout, 8);
        VIEW_IDS.put(R.id.mapLayout, 9);
        VIEW_IDS.put(R.id.collapseIv, 10);
        VIEW_IDS.put(R.id.expandIv, 11);
        VIEW_IDS.put(R.id.reloadIv, 12);
    }

    public DetailRouteMapBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 13, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DetailRouteMapBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(
                component, rootView,
                (View) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[11],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[9],
                (RefreshView) bindings[12],
                (LinearLayout) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (RideAlarmRouteBinding) bindings[7]);
        this.iconSecond.setTag(null);
        this.firstContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cityNameView = (TextView) bindings[2];
        this.cityNameView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the included toolbar binding to this one so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.includedBinding);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setData(@Nullable Data data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setter called while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        long savedFlags;
        synchronized (this) {
            savedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BusRouteItem routeItem = this.mRouteItem;
        Data data = this.mData;
        boolean loading = this.mLoading;

        String startText = null;
        String cityName = null;
        String destText = null;
        Drawable selectedDrawable = null;

        // 50 is 32|16|2: the three texts change when the route item or data changes, or on a full
        // refresh. With a null route item the texts stay null and the TextViews are cleared.
        if ((savedFlags & 50) != 0 && routeItem != null) {
            startText = routeItem.getStart(data);
            cityName = routeItem.getCityKoName(data);
            destText = routeItem.getEnd(data);
        }

        // 36 is 32|4. Example: setLoading(true) leaves flags at 4. 4 & 50 is 0, so the texts are
        // skipped; 4 & 36 is 4, so the icon becomes btn_my_location_p.
        if ((savedFlags & 36) != 0) {
            if ((savedFlags & 36) != 0) {
                savedFlags |= loading ? 128 : 64;
            }
            Context context = this.iconSecond.getContext();
            if (loading) {
                selectedDrawable = AppCompatResources.getDrawable(context, R.drawable.btn_my_location_p);
            } else {
                selectedDrawable = AppCompatResources.getDrawable(context, R.drawable.btn_my_location_n);
            }
        }

        if ((savedFlags & 36) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconSecond, selectedDrawable);
        }

        if ((savedFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.cityNameView, cityName);
            TextViewBindingAdapter.setText(this.titleText, startText);
            TextViewBindingAdapter.setText(this.subtitleText, destText);
        }

        // 48 is 32|16 and 34 is 32|2, so the include receives only the values that changed, or
        // both on a full refresh.
        if ((savedFlags & 48) != 0) {
            this.includedBinding.setData(data);
        }

        if ((savedFlags & 34) != 0) {
            this.includedBinding.setBusRouteItem(routeItem);
        }

        // Runs the include's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void setRouteItem(@Nullable BusRouteItem routeItem) {
        this.mRouteItem = routeItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 32 alone is enough because every mask in
            // executeBindings contains it.
            this.dirtyFlags = 32;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                RideAlarmRouteBinding binding = (RideAlarmRouteBinding) object;
                // Slot 0 is the only observed local field. fieldId 0 marks bit 1 and returns true
                // so a rebind is requested.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // These ids match those the setters pass to notifyPropertyChanged. setLoading unboxes the
        // Boolean, so a null value for id 15 throws NullPointerException.
        switch (variableId) {
            case 32:
                setRouteItem((BusRouteItem) value);
                return true;
            case 15:
                setLoading((Boolean) value);
                return true;
            case 44:
                DetailRouteMapFragment fragment = (DetailRouteMapFragment) value;
                return true;
            case 16:
                setData((Data) value);
                return true;
            default:
                return false;
        }
    }
}
