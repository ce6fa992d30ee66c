/*
 * Binds one nearby-stop list row, filling name, city, stop id, next stop, distance, hint and
 * related routes from a start stop, an optional end stop, shared data and a distance. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind: distance 0x1, viewModel 0x2,
 * data 0x4, endStop 0x8, startStop 0x10, place 0x20, with 0x40 meaning everything. executeBindings
 * takes and clears the bits under the lock, computes only the values whose inputs changed, then
 * writes just those views. A click on the row root passes the current place to the view model's
 * callback under the key "list".
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class BusStopItemBinding5 extends NearbyStopBinding implements OnClickListener.Listener {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView arsIdText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nextStopText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout relatedRoutesLayout;
    /**
     * Created in the constructor with source id 1, and attached to the root only when a rebind
     * runs with the 0x40 bit set.
     */
    @Nullable
    public final OnClickListener clickListener;

    /**
     * Reads place and viewModel when the click happens, not when the row was bound, so it always
     * sends the latest values; sourceId is ignored because this row has only one listener, and a
     * null viewModel makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        Place place = this.place;
        MiniViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("list", place);
        }
    }

    public BusStopItemBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // The 9 slots of bindings map, in order, to the root and the eight child views assigned
        // below; clearing each tag afterwards stops the binding tags from staying on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.cityText = (TextView) bindings[2];
        this.cityText.setTag(null);
        this.arsIdText = (TextView) bindings[3];
        this.arsIdText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.nextStopText = (TextView) bindings[5];
        this.nextStopText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.hintText = (TextView) bindings[7];
        this.hintText.setTag(null);
        this.relatedRoutesLayout = (LinearLayout) bindings[8];
        this.relatedRoutesLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // The constructor ends by marking everything dirty, so the first executeBindings also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no pending change is lost: 0x40 is part of every
                // mask tested in executeBindings (0x41, 0x48, 0x50, 0x54, 0x58, 0x5c), so a full
                // invalidation recomputes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids must match the ones each setter passes to notifyPropertyChanged; an unknown id returns
     * false and changes nothing, and id 19 needs a non-null Double because the cast unboxes it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDistance((double) variable);
        }
        else if (76 == variableId) {
            setViewModel((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (57 == variableId) {
            setEndStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (64 == variableId) {
            setStartStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (45 == variableId) {
            setPlace((galtaren.smarterbus.data.nearbysearch.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same pattern is used by every setter below: the field is written before the bit is set,
     * so a rebind that sees the bit also sees the new value.
     */
    @Override
    public final void setDistance(double distance) {
        this.distance = distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks tested in executeBindings, so a new view model redraws
     * nothing; it is read only when the row is clicked.
     */
    @Override
    public final void setViewModel(@Nullable com.talsalio.mini.MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public final void setData(@Nullable galtaren.smarterbus.data.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setEndStop(@Nullable galtaren.smarterbus.data.item.BusStopItem endStop) {
        this.endStop = endStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public final void setStartStop(@Nullable galtaren.smarterbus.data.item.BusStopItem startStop) {
        this.startStop = startStop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Like the view model, place sets bit 0x20, which no binding mask tests; it matters only for
     * the click callback.
     */
    @Override
    public final void setPlace(@Nullable galtaren.smarterbus.data.nearbysearch.Place place) {
        this.place = place;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding observes no observable fields, so only
     * the setters can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step; a setter that runs while views are
        // being written sets its bit again, and that change is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        double distance = this.distance;
        Data data = this.data;
        BusStopItem endStop = this.endStop;
        BusStopItem startStop = this.startStop;

        // 0x41 means the distance changed or a full rebind is running.
        String formattedDistance = (dirtyFlags & 0x41L) != 0 ? CommonUtilsKt.formatDistance(distance) : null;

        BusData dataBus;
        // 0x54 covers data, startStop or a full rebind, because the city name depends on both the
        // data's bus and the start stop's localInfoId.
        if ((dirtyFlags & 0x54L) != 0 && data != null) {
            dataBus = data.bus();
        } else {
            dataBus = null;
        }

        String endStopApiId;
        boolean noEndStop;
        // 0x58 covers endStop, startStop or a full rebind, because the end stop's apiId is needed
        // to compare it with the start stop below.
        if ((dirtyFlags & 0x58L) != 0) {
            endStopApiId = endStop != null ? endStop.apiId : null;
            if ((dirtyFlags & 0x48L) != 0) {
                noEndStop = endStop == null;
                // pick which hint text gets resolved below
                if (noEndStop) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            } else {
                noEndStop = false;
            }
        } else {
            endStopApiId = null;
            noEndStop = false;
        }

        String cityKoName;
        String startStopName;
        String nextStopLabel;
        String arsIdLabel;
        boolean hasNextStop;
        boolean hasRelatedRoutes;
        boolean differsFromEndStop;
        // 0x5c joins the data, endStop and startStop bits, so this block runs when any of the
        // city, start-stop or comparison values must be recomputed.
        if ((dirtyFlags & 0x5cL) != 0) {
            if ((dirtyFlags & 0x54L) != 0) {
                String startStopLocalInfoId = startStop != null ? startStop.localInfoId : null;
                if (dataBus != null) {
                    cityKoName = dataBus.getCityKoName(startStopLocalInfoId);
                } else {
                    cityKoName = null;
                }
            } else {
                cityKoName = null;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                String startStopNextStop;
                ArrayList<HashMap<String, String>> startStopRelatedRoutesList;
                String startStopArsId;
                if (startStop != null) {
                    startStopNextStop = startStop.nextStop;
                    startStopRelatedRoutesList = startStop.relatedRoutesList;
                    startStopArsId = startStop.arsId;
                    startStopName = startStop.name;
                } else {
                    startStopRelatedRoutesList = null;
                    startStopArsId = null;
                    startStopName = null;
                    startStopNextStop = null;
                }
                nextStopLabel = String.format(this.nextStopText.getResources()
                        .getString(galtaren.smarterbus.R.string.route_search_train_next_station), startStopNextStop);
                // hasNextStop is false for a null or empty next stop, which hides both the divider
                // and the next-stop text.
                hasNextStop = !TextUtils.isEmpty(startStopNextStop);
                arsIdLabel = String.valueOf(startStopArsId);
                int relatedRoutesListCount = startStopRelatedRoutesList != null ? startStopRelatedRoutesList.size() : 0;
                // A null route list counts as zero routes, so the related-routes layout is hidden.
                hasRelatedRoutes = relatedRoutesListCount > 0;
            } else {
                hasRelatedRoutes = false;
                hasNextStop = false;
                arsIdLabel = null;
                startStopName = null;
                nextStopLabel = null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                String startStopApiId = startStop != null ? startStop.apiId : null;
                // The start stop differs unless both apiIds are present and equal: for example,
                // "A" against "A" gives false, which hides distance and hint, while "A" against a
                // missing end stop gives true. A null start apiId also counts as differing.
                differsFromEndStop = !(startStopApiId != null ? startStopApiId.equals(endStopApiId) : false);
            } else {
                differsFromEndStop = false;
            }
        } else {
            hasRelatedRoutes = false;
            differsFromEndStop = false;
            hasNextStop = false;
            arsIdLabel = null;
            startStopName = null;
            cityKoName = null;
            nextStopLabel = null;
        }

        String selectedStopHint;
        // 0x80 is set only at the end-stop check above, and only when an end stop exists, so
        // endStop is never null here in practice.
        if ((dirtyFlags & 0x80L) != 0) {
            String endStopName = endStop != null ? endStop.name : null;
            selectedStopHint = String.format(this.hintText.getResources()
                    .getString(galtaren.smarterbus.R.string.near_search_distance_from_selected_stop), endStopName);
        } else {
            selectedStopHint = null;
        }

        long hintFlags = dirtyFlags & 0x48L;
        // With no end stop the hint is the current-location text; otherwise it is the
        // selected-stop hint built with the end stop's name.
        String hint = hintFlags != 0
                ? noEndStop
                ? this.hintText.getResources()
                .getString(galtaren.smarterbus.R.string.near_search_distance_from_current_location)
                : selectedStopHint
                : null;

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, startStopName);
            TextViewBindingAdapter.setText(this.arsIdText, arsIdLabel);
            BindingAdapters.setViewVisible(this.divider, hasNextStop);
            TextViewBindingAdapter.setText(this.nextStopText, nextStopLabel);
            BindingAdapters.setViewVisible(this.nextStopText, hasNextStop);
            // The whole start stop goes to the adapter, which builds the route list, even when the
            // visibility line after it hides that list.
            BindingAdapters.populateBusRouteList(this.relatedRoutesLayout, startStop);
            BindingAdapters.setViewVisible(this.relatedRoutesLayout, hasRelatedRoutes);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, cityKoName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, formattedDistance);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Distance and hint appear or hide together, so a row for the selected end stop itself
            // shows neither.
            BindingAdapters.setViewVisible(this.distanceText, differsFromEndStop);
            BindingAdapters.setViewVisible(this.hintText, differsFromEndStop);
        }
        if (hintFlags != 0) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
