/*
 * Binds a bus route item and a shared Data object onto a two-arrival panel layout. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later reads those
 * bits to decide which views to refresh. Route fields drive the arrival times, station and seat
 * texts, seat colours and panel visibility; Data reaches the views only through the route item's
 * loading-text visibility. The dirty flag word is the state shared across threads, and it is
 * always read and written under the instance lock.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.util.BindingAdapters;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public final class BusArrivalBinding extends BusRouteBinding4 
{
    /**
     * Maps ids of views that have no binding tag to their slots in the 20-slot bindings array; the
     * network error and alarm layouts land in slots 18 and 19 and are handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, guarded by synchronized(this); any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;
    @NonNull
    public final DualFontSizeTextView arrive1Container;
    @NonNull
    public final DualFontSizeTextView arrive1ExtraTv;
    @NonNull
    public final DualFontSizeTextView arrive1MinTv;
    @NonNull
    public final DualFontSizeTextView arrive1SeatContainer;
    @NonNull
    public final DualFontSizeTextView arrive1SeatTv;
    @NonNull
    public final DualFontSizeTextView arrive1StationNameTv;
    @NonNull
    public final DualFontSizeTextView arrive1StationTv;
    @NonNull
    public final DualFontSizeTextView arrive1TimeTv;
    @NonNull
    public final DualFontSizeTextView arrive2MinTv;
    @NonNull
    public final DualFontSizeTextView arrive2SeatContainer;
    @NonNull
    public final DualFontSizeTextView arrive2SeatTv;
    @NonNull
    public final LinearLayout arrive2Layout;
    @NonNull
    public final DualFontSizeTextView arrive2StationTv;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final TextView loadingTv;

    static {
        sViewsWithIds = (new SparseIntArray());
        sViewsWithIds.put(R.id.networkErrorLayout, 18);
        sViewsWithIds.put(R.id.alarmLayout, 19);
    }

    public BusArrivalBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and fills 20 slots: tagged views go in by their tag
        // index, and the two untagged views go in by the ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private BusArrivalBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base class receives the alarm layout, slots 2 and 1 and the network error layout;
        // firstPanel and thirdPanel, used below, are base class fields.
        super(dataBindingComponent, view, (FrameLayout) mapBindings[19], (LinearLayout) mapBindings[2], (LinearLayout) mapBindings[18], (LinearLayout) mapBindings[1]);
        // invalidateAll at the end of the constructor overwrites this with 8.
        this.mDirtyFlags = -1;
        // Setting each bound view's tag to null removes the binding tag that mapBindings used to
        // find the view.
        this.firstPanel.setTag(null);
        
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.arrive1TimeTv = ((DualFontSizeTextView) mapBindings[10]);
        this.arrive1TimeTv.setTag(null);
        this.arrive1MinTv = ((DualFontSizeTextView) mapBindings[11]);
        this.arrive1MinTv.setTag(null);
        this.arrive1StationNameTv = ((DualFontSizeTextView) mapBindings[12]);
        this.arrive1StationNameTv.setTag(null);
        this.arrive2SeatContainer = ((DualFontSizeTextView) mapBindings[13]);
        this.arrive2SeatContainer.setTag(null);
        this.arrive2SeatTv = ((DualFontSizeTextView) mapBindings[14]);
        this.arrive2SeatTv.setTag(null);
        this.arrive2MinTv = ((DualFontSizeTextView) mapBindings[15]);
        this.arrive2MinTv.setTag(null);
        this.loadingTv = ((TextView) mapBindings[16]);
        this.loadingTv.setTag(null);
        this.loadingLayout = ((LinearLayout) mapBindings[17]);
        this.loadingLayout.setTag(null);
        this.arrive2StationTv = ((DualFontSizeTextView) mapBindings[3]);
        this.arrive2StationTv.setTag(null);
        this.arrive1Container = ((DualFontSizeTextView) mapBindings[4]);
        this.arrive1Container.setTag(null);
        this.arrive1StationTv = ((DualFontSizeTextView) mapBindings[5]);
        this.arrive1StationTv.setTag(null);
        this.arrive1SeatContainer = ((DualFontSizeTextView) mapBindings[6]);
        this.arrive1SeatContainer.setTag(null);
        this.arrive1SeatTv = ((DualFontSizeTextView) mapBindings[7]);
        this.arrive1SeatTv.setTag(null);
        this.arrive1ExtraTv = ((DualFontSizeTextView) mapBindings[8]);
        this.arrive1ExtraTv.setTag(null);
        this.arrive2Layout = ((LinearLayout) mapBindings[9]);
        this.arrive2Layout.setTag(null);
        this.thirdPanel.setTag(null);
        // The root tag lets this binding be looked up from its root view, and invalidateAll then
        // schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override 
    public final void setData(@Nullable Data data) {
        // The field is assigned before the bit is set under the lock, so a pass that sees bit 4
        // reads the new value.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }
        // Id 16 is the one setVariable routes to setData, and 32 below is the one for setBusRoute.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override 
    public final void setBusRoute(@Nullable BusRouteItem busRouteItem) {
        this.busRoute = busRouteItem;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    // Dirty bits: 1 = bus route, 4 = data, 8 = full invalidation.
    @Override 
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BusRouteItem busRouteItem = this.busRoute;
        Data data = this.data;
        String arrive1Time = null;
        String arrive2Time = null;
        String arrive1Station = null;
        String arrive2Station = null;
        String arrive1Seat = null;
        String arrive2Seat = null;
        // Visibility locals start at 0, which is View.VISIBLE. With a null route the texts bind as
        // null, the empty-station checks turn the station-dependent views GONE, and the rest stay
        // VISIBLE.
        int arrive1Visible = 0;
        int arrive2Visible = 0;
        int loadingVisible = 0;
        int arrive1SeatVisible = 0;
        int arrive2SeatVisible = 0;
        int arriveNoVisible = 0;
        int loadingPanelVisibility = 0;
        int arrive1EmptyVisibility = 0;
        int arrive2EmptyVisibility = 0;
        // Mask 13 means route, data or full invalidation, and mask 9 below means route or full
        // invalidation. A change to Data alone (bit 4) skips reading the route fields and updates
        // only loadingTv.
        if ((dirtyFlags & 13L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                boolean isLoading = false;
                if (busRouteItem != null) {
                    arrive1Visible = busRouteItem.getArrive1Visible();
                    loadingVisible = busRouteItem.getLoadingVisible();
                    arrive2SeatVisible = busRouteItem.getArrive2SeatVisible();
                    arrive1Time = busRouteItem.getArrive1Time();
                    arrive2Time = busRouteItem.getArrive2Time();
                    arrive2Station = busRouteItem.getArrive2Station();
                    arrive1SeatVisible = busRouteItem.getArrive1SeatVisible();
                    arrive2Visible = busRouteItem.getArrive2Visible();
                    isLoading = busRouteItem.isLoading;
                    arrive1Station = busRouteItem.getArrive1Station();
                    arrive1Seat = busRouteItem.getArrive1Seat();
                    arrive2Seat = busRouteItem.getArrive2Seat();
                }
                if ((dirtyFlags & 9L) != 0L) {
                    // The bits ORed in here and below all lie above 8, so they never change the
                    // outcome of the later tests against masks 8, 9 and 13.
                    dirtyFlags |= isLoading ? 128L : 64L;
                }
                // For example, an empty arrive2Station gives GONE for both minute labels of the
                // second arrival, while a non-empty one keeps them VISIBLE.
                boolean isArrive2Empty = TextUtils.isEmpty(arrive2Station);
                // While loading, the third panel is hidden with INVISIBLE, which keeps its space;
                // the empty-station views below use GONE, which collapses them.
                loadingPanelVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
                boolean isArrive1Empty = TextUtils.isEmpty(arrive1Station);
                if ((dirtyFlags & 9L) != 0L) {
                    if (isArrive2Empty) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (isArrive1Empty) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                arrive2EmptyVisibility = isArrive2Empty ? View.GONE : View.VISIBLE;
                arrive1EmptyVisibility = isArrive1Empty ? View.GONE : View.VISIBLE;
            }
            // This is recomputed for any of bits 1, 4 and 8, even when mask 9 does not match,
            // because the result depends on Data as well as on the route.
            if (busRouteItem != null) {
                arriveNoVisible = busRouteItem.getArriveNoVisible(data);
            }
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.firstPanel.setVisibility(arrive1Visible);
            TextViewBindingAdapter.setText(this.arrive1TimeTv, arrive2Time);
            this.arrive1MinTv.setVisibility(arrive2EmptyVisibility);
            TextViewBindingAdapter.setText(this.arrive1StationNameTv, arrive2Station);
            this.arrive2SeatContainer.setVisibility(arrive2SeatVisible);
            TextViewBindingAdapter.setText(this.arrive2SeatTv, arrive2Seat);
            this.arrive2SeatTv.setVisibility(arrive2SeatVisible);
            BindingAdapters.setSeatTextColor(this.arrive2SeatTv, arrive2Seat);
            this.arrive2MinTv.setVisibility(arrive2EmptyVisibility);
            this.loadingLayout.setVisibility(loadingVisible);
            TextViewBindingAdapter.setText(this.arrive2StationTv, arrive1Time);
            this.arrive1Container.setVisibility(arrive1EmptyVisibility);
            TextViewBindingAdapter.setText(this.arrive1StationTv, arrive1Station);
            this.arrive1SeatContainer.setVisibility(arrive1SeatVisible);
            TextViewBindingAdapter.setText(this.arrive1SeatTv, arrive1Seat);
            this.arrive1SeatTv.setVisibility(arrive1SeatVisible);
            BindingAdapters.setSeatTextColor(this.arrive1SeatTv, arrive1Seat);
            this.arrive1ExtraTv.setVisibility(arrive1EmptyVisibility);
            this.arrive2Layout.setVisibility(arrive2Visible);
            this.thirdPanel.setVisibility(loadingPanelVisibility);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Text colour for these two views is applied only on a full invalidation, not on each
            // route change.
            BindingAdapters.setBusArrivalTextColor(this.arrive1TimeTv);
            BindingAdapters.setBusArrivalTextColor(this.arrive2StationTv);
        }
        if ((dirtyFlags & 13L) != 0L) {
            // This also runs for Data-only changes, since arriveNoVisible is recomputed whenever
            // bit 4 is set.
            this.loadingTv.setVisibility(arriveNoVisible);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the initial 8.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them; bit 8 alone passes the 9 and 13
            // masks, so every view is rebound.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override 
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout.
        switch (variableId) {
            case 16:
                setData((Data) value);
                break;
            case 32:
                setBusRoute((BusRouteItem) value);
                break;
            case 33:
                FavoriteAndHistoryItem favoriteItem = (FavoriteAndHistoryItem) value;
                break;
            default:
                valueSet = false;
                break;
        }
        return valueSet;
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
