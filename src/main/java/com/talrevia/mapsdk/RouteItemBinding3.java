/*
 * Concrete data binding for one bus route row. It fills city name, bus type badge, start, end and
 * route name views from a BusRouteItem and Data, and sends a click on the row to a MiniViewModel.
 * State is the mDirtyFlags bit set, guarded by this object's lock: bit 1 route, bit 2 data, bit 4
 * view model, bit 8 full rebind. Each setter stores its value, sets its bit, notifies its property
 * id and requests a rebind. executeBindings then takes and clears all bits at once and updates
 * only the views whose inputs changed.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public final class RouteItemBinding3
extends RouteBindingBase
implements OnClickListener.Listener {
    @Nullable
    public final OnClickListener mCallback191;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final DualFontSizeTextView mboundView5;
    @NonNull
    public final DualFontSizeTextView mboundView6;
    @NonNull
    public final DualFontSizeTextView mboundView7;
    @NonNull
    public final LinearLayout routeLayout;

    public RouteItemBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Six slots in layout order, with no included layouts and no id-only views.
        Object[] objectArray = RouteItemBinding3.mapBindings(dataBindingComponent, view, 6, null, null);
        this.routeLayout = (LinearLayout)objectArray[0];
        this.routeLayout.setTag(null);
        this.mboundView1 = (TextView)objectArray[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)objectArray[2];
        this.mboundView2.setTag(null);
        // Slot 3 goes to mboundView7, and slots 4 and 5 to mboundView5 and mboundView6, so the
        // field numbers do not follow slot order.
        this.mboundView7 = (DualFontSizeTextView)objectArray[3];
        this.mboundView7.setTag(null);
        this.mboundView5 = (DualFontSizeTextView)objectArray[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DualFontSizeTextView)objectArray[5];
        this.mboundView6.setTag(null);
        this.setRootTag(view);
        // Listener id 1 comes back as sourceId in _internalCallbackOnClick. It is the only listener,
        // so sourceId is never checked.
        this.mCallback191 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields at click time, so the current route is sent. The route may be null and
        // is passed as is. With no view model set, the click does nothing.
        BusRouteItem busRouteItem = this.busRouteItem;
        MiniViewModel miniViewModel = this.miniViewModel;
        if (miniViewModel != null) {
            miniViewModel.invokeCallback("open_detail_route", busRouteItem);
        }
    }

    @Override
    public final void setData(@Nullable Data data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 16, 32 and 72 are this binding's ids for data, route and view model; setVariable maps
        // the same ids.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setBusRoute(@Nullable BusRouteItem busRouteItem) {
        this.busRouteItem = busRouteItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BusRouteItem busRouteItem = this.busRouteItem;
        Data data = this.data;
        // Bits 1 (route), 2 (data) and 8 (full rebind) affect the route texts.
        long routeOrDataFlags = 0xBL & dirtyFlags;
        String cityKoName = null;
        // 0 is View.VISIBLE. It is used when the route bit is set but the route is null.
        int headerVisibility = 0;
        String busRouteName;
        String busType;
        String start;
        String end;
        Drawable busTypeRoundImg;
        // Example: after only setData the flags are 2, so this block runs and the texts refresh.
        // Since 2 & 9 is 0, header visibility and route name are left alone.
        if (routeOrDataFlags != 0L) {
            // Route name and header visibility depend only on the route, so a data-only change
            // skips them.
            if ((dirtyFlags & 9L) != 0L && busRouteItem != null) {
                headerVisibility = busRouteItem.getHeaderVisibility();
                busRouteName = busRouteItem.busRouteName;
            } else {
                busRouteName = null;
            }
            if (busRouteItem != null) {
                // These getters take data, so they are recomputed when either the route or the
                // data changes. Data may be null here.
                busTypeRoundImg = busRouteItem.getBusTypeRoundImg(data);
                cityKoName = busRouteItem.getCityKoName(data);
                busType = busRouteItem.getBusType(data);
                start = busRouteItem.getStart(data);
                end = busRouteItem.getEnd(data);
            } else {
                busTypeRoundImg = null;
                end = null;
                busType = null;
                start = null;
            }
        } else {
            busTypeRoundImg = null;
            end = null;
            busRouteName = null;
            busType = null;
            start = null;
        }
        // The listener never changes, so it is attached only on a full rebind; the constructor's
        // invalidateAll makes the first pass one.
        if ((8L & dirtyFlags) != 0L) {
            this.routeLayout.setOnClickListener(this.mCallback191);
        }
        if (routeOrDataFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, cityKoName);
            ViewBindingAdapter.setBackground(this.mboundView2, busTypeRoundImg);
            TextViewBindingAdapter.setText(this.mboundView2, busType);
            TextViewBindingAdapter.setText(this.mboundView5, start);
            TextViewBindingAdapter.setText(this.mboundView6, end);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // The city name view gets its text on a route or data change but its visibility only
            // on a route change or full rebind.
            this.mboundView1.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, busRouteName);
        }
    }

    @Override
    public final void setMiniViewModel(@Nullable MiniViewModel miniViewModel) {
        this.miniViewModel = miniViewModel;
        synchronized (this) {
            // No view depends on the view model, so this bit changes nothing in executeBindings;
            // the click handler reads the field when clicked.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone suffices, since it lies inside both 0xB and 9, so every view refreshes and
            // the listener is attached.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, telling the caller this binding has no such variable.
        if (32 == variableId) {
            this.setBusRoute((BusRouteItem)variable);
            return true;
        }
        if (16 == variableId) {
            this.setData((Data)variable);
            return true;
        }
        if (72 == variableId) {
            this.setMiniViewModel((MiniViewModel)variable);
            return true;
        }
        return false;
    }
}
