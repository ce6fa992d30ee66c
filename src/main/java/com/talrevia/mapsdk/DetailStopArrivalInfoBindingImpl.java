/*
 * Writes the stop-detail toolbar's title and subtitle texts when they change. setTitle and
 * setSubtitle store into the base class fields, set bit 0x1 or 0x2 under the object's lock and
 * request a rebind. executeBindings takes and clears the bits in one locked step. It then writes
 * each text whose own bit, or the invalidation bit, is set.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

/**
 * Binding of layout detail_stop_arrival_info, the stop-detail toolbar: slot 0 is the root, slots 1
 * and 2 the title (stop id) and subtitle (stop name) texts; the container, empty text, spinner
 * container and spinner are found by id. Options, route data and the enabled flag are held for the
 * screen but bound to no view.
 */
public final class DetailStopArrivalInfoBindingImpl extends RouteSearchBinding {
    /**
     * Maps the container, empty text, spinner container and spinner ids to slots 3 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 full invalidation. The starting -1 is replaced by 0x4 in
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.spinnerContainer, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }

    public DetailStopArrivalInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 to 2 come from layout tags, 3 to 6 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DetailStopArrivalInfoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3 to 6 reach the base class in container, empty text, spinner container, spinner
        // order.
        super(bindingComponent, root, (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (Spinner) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // Ties the root to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        this.subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable ArrayList value) {
        // This setter, like setRouteData and setEnabled, stores the value without a dirty bit or a
        // rebind request.
        this.options = value;
    }

    @Override
    public void setRouteData(@Nullable Data value) {
        this.routeData = value;
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x4 is the full invalidation, so both texts are written on the first pass.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
        }
        // 0x6 is subtitle or invalidation.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, this.subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by the text setters or invalidateAll has not yet been
            // consumed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected; values are set only through the typed setters.
        return false;
    }
}
