/*
 * Concrete data binding for one nearby search result row. Each setter stores its variable, sets
 * that variable's bit in dirtyBits under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bits 1, 2, 4,
 * 8 and 16 stand for distance, view model, bus stop, place and searchable, and bit 32 for a full
 * refresh. Bits 64 and 128 are set only inside executeBindings, to record whether a bus stop is
 * present. Clicks on the row and on the phone number go through _internalCallbackOnClick to the
 * view model.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.interfaces.Searchable;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class SearchItemBinding extends BusStopSearchBinding2 implements OnClickListener.Listener {
    /**
     * Mask of pending changes, always read and written under synchronized (this); zero means there
     * is nothing to rebind.
     */
    public long dirtyBits;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView locationDistanceView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView telView;
    @Nullable
    public final OnClickListener itemClickListener;
    @Nullable
    public final OnClickListener telClickListener;

    public SearchItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are wired up; invalidateAll at the end of the
        // constructor replaces this value with 32.
        dirtyBits = -1L;

        // Finds the 7 views of the row. Indices 0 to 6 match the fields assigned below, and
        // setTag(null) clears each layout tag once its view is captured.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.categoryView = (TextView) bindings[2];
        this.categoryView.setTag(null);
        this.distanceView = (TextView) bindings[3];
        this.distanceView.setTag(null);
        this.locationDistanceView = (TextView) bindings[4];
        this.locationDistanceView.setTag(null);
        this.addressView = (TextView) bindings[5];
        this.addressView.setTag(null);
        this.telView = (TextView) bindings[6];
        this.telView.setTag(null);

        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        // This listener's id 2 and the row listener's id 1 come back as sourceId in
        // _internalCallbackOnClick, which tells a phone click from a row click.
        telClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reads place, viewModel and searchable at click time, not from the last bound state, so the
     * latest values are used. Without a view model nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Place place = this.place;
                MiniViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The place is passed even when it is null; only the view model is required.
                    viewModel.invokeCallback("list", place);
                }
                break;
            }
            case 2: {
                MiniViewModel viewModel = this.viewModel;
                Searchable searchable = this.searchable;
                // A dial request also needs a searchable, whose tel() supplies the raw number
                // instead of the formatted text shown.
                if (viewModel != null && searchable != null) {
                    viewModel.invokeCallback("dial", searchable.tel());
                }
                break;
            }
        }
    }

    @Override
    public final void setDistance(double distance) {
        this.distance = distance;
        synchronized (this) {
            // Bit 1 matches only the 0x21 and 33 masks in executeBindings, so only the distance
            // text is recomputed.
            dirtyBits |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setPlace(@Nullable Place place) {
        this.place = place;
        synchronized (this) {
            // No mask in executeBindings checks bit 8. The place is read only when the row is
            // clicked, so no view is rebound.
            dirtyBits |= 8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyBits;
        // Take and clear the pending bits in one locked step, so a setter that runs during binding
        // marks its change for the next pass instead of losing it.
        synchronized (this) {
            localDirtyBits = dirtyBits;
            dirtyBits = 0;
        }

        double distance = this.distance;
        BusStopItem busStop = this.busStop;
        Searchable searchable = this.searchable;

        boolean busStopIsNull = false;
        boolean telVisible = false;
        boolean addressVisible = false;
        String name = null;
        String categoryName = null;
        String address = null;
        String tel = null;
        String formattedTel = null;
        String selectedStopText = null;
        String stopName = null;
        String locationDistanceText = null;
        String formattedDistance = null;

        // 0x21 is distance (1) or full refresh (32).
        if ((localDirtyBits & 0x21L) != 0) {
            formattedDistance = CommonUtilsKt.formatDistance(distance);
        }

        // 0x24 is bus stop (4) or full refresh (32). The outcome is recorded as bit 128 when there
        // is no stop and bit 64 when there is one.
        if ((localDirtyBits & 0x24L) != 0) {
            busStopIsNull = (busStop == null);
            if ((localDirtyBits & 0x24L) != 0) {
                if (busStopIsNull) {
                    localDirtyBits |= 128L;
                } else {
                    localDirtyBits |= 64L;
                }
            }
        }

        // 0x30 is searchable (16) or full refresh. With a null searchable all four strings stay
        // null, TextUtils.isEmpty(null) is true, and both the address and phone views are hidden.
        if ((localDirtyBits & 0x30L) != 0) {
            if (searchable != null) {
                name = searchable.name();
                tel = searchable.tel();
                categoryName = searchable.categoryName();
                address = searchable.address();
            }
            boolean telEmpty = TextUtils.isEmpty(tel);
            formattedTel = PhoneFormatter.format(tel);
            boolean addressEmpty = TextUtils.isEmpty(address);
            telVisible = !telEmpty;
            addressVisible = !addressEmpty;
        }

        // Bit 64 is set only by the bus stop step above, so this runs only when that step saw a
        // non-null stop; the stop name fills the string resource.
        if ((localDirtyBits & 0x40L) != 0) {
            if (busStop != null) {
                stopName = busStop.name;
            }
            selectedStopText = locationDistanceView.getResources().getString(R.string.near_search_distance_from_selected_stop);
            selectedStopText = String.format(selectedStopText, stopName);
        }

        // 36 is 0x24, the same mask as the busStop step, so busStopIsNull is already computed
        // whenever this is non-zero.
        long locationDirtyBits = localDirtyBits & 36L;
        // Example: setBusStop with a stop named Central sets bit 4, the bus stop step adds 64, and
        // the text becomes the selected-stop string filled with Central. setBusStop(null) adds 128
        // instead, and the current-location string is shown.
        if (locationDirtyBits != 0) {
            if (busStopIsNull) {
                locationDistanceText = locationDistanceView.getResources().getString(R.string.near_search_distance_from_current_location);
            } else {
                locationDistanceText = selectedStopText;
            }
        }

        // Listeners are attached only on a full refresh, since the two listener objects never
        // change after construction.
        if ((localDirtyBits & 32L) != 0) {
            rootLayout.setOnClickListener(itemClickListener);
            telView.setOnClickListener(telClickListener);
        }
        // 48 is 0x30, so the searchable's texts and the two visibility flags are applied together.
        if ((localDirtyBits & 48L) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(categoryView, categoryName);
            TextViewBindingAdapter.setText(addressView, address);
            BindingAdapters.setViewVisible(addressView, addressVisible);
            TextViewBindingAdapter.setText(telView, formattedTel);
            BindingAdapters.setViewVisible(telView, telVisible);
        }

        if ((localDirtyBits & 33L) != 0) {
            TextViewBindingAdapter.setText(distanceView, formattedDistance);
        }

        if (locationDirtyBits != 0) {
            TextViewBindingAdapter.setText(locationDistanceView, locationDistanceText);
        }
    }

    @Override
    public final void setSearchable(@Nullable Searchable searchable) {
        this.searchable = searchable;
        synchronized (this) {
            // Bit 16 drives the 0x30 step, which fills the name, category, address and phone
            // views.
            dirtyBits |= 16L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setBusStop(@Nullable BusStopItem busStop) {
        this.busStop = busStop;
        synchronized (this) {
            // Bit 4 drives the 0x24 step, which chooses between the selected-stop text and the
            // current-location text.
            dirtyBits |= 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (19 == variableId) {
            // The value is cast to Double and unboxed, so a null value throws NullPointerException
            // here.
            setDistance((Double) value);
            return true;
        }
        if (76 == variableId) {
            setViewModel((MiniViewModel) value);
            return true;
        }
        if (57 == variableId) {
            setBusStop((BusStopItem) value);
            return true;
        }
        if (45 == variableId) {
            setPlace((Place) value);
            return true;
        }
        if (55 == variableId) {
            setSearchable((Searchable) value);
            return true;
        }

        // Any other id returns false, so the caller knows this binding has no such variable.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        viewModel = miniViewModel;
        synchronized (this) {
            // Like bit 8, bit 2 is checked by no mask; the view model is used only by the click
            // callbacks.
            dirtyBits |= 2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 32 is in every mask in executeBindings except 0x40, so
            // it recomputes every view, and bit 64 then follows from the bus stop step.
            dirtyBits = 32L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there are no field
     * changes to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
