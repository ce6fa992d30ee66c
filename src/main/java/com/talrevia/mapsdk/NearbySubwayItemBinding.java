/*
 * Data binding for one nearby subway list row: it writes a station name, a distance, a "from
 * where" label and a phone number into four text views under a LinearLayout root, and turns clicks
 * on the root and on the phone text into viewModel callbacks. Setters store a variable, set its
 * bit in dirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose inputs changed. setVariable routes numeric
 * variable ids to those setters.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.data.nearbysearch.SubwayStation;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class NearbySubwayItemBinding extends NearbySubwayItemBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 subwayStations, 2 distance, 4 viewModel, 8 selectedStop, 16 nearbyPlace, 32 full
     * rebind; 0x40 and 0x80 are only set on the local copy in executeBindings. Starts with every
     * bit set, but the constructor's invalidateAll replaces that with 32.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // subwayLineRv has no binding tag, so it is found by id and put in slot 5 of the mapped
        // array, which the private constructor hands to the superclass as a RecyclerView.
        sparseIntArray.put(galtaren.smarterbus.R.id.subwayLineRv, 5);
    }

    public NearbySubwayItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: indexes 0 to 4 are the tagged views, 5 is the RecyclerView found through
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private NearbySubwayItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, telling the row click
        // from the phone click.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets dirtyFlags to 32 so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Row click: sends nearbyPlace, which may be null, with the "list" key; nothing happens
        // without a viewModel.
        if (sourceId == 1) {
            Place place = this.nearbyPlace;
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null) {
                miniViewModel.invokeCallback("list", place);
                return;
            }
            return;
        }
        // Phone click: dials the first station's number; skipped when viewModel or the list is
        // null, the list is empty (getFromList gives null out of range) or the first entry has no
        // station.
        if (sourceId == 2) {
            List<SubwayStationInfo> list = this.subwayStations;
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null && list != null) {
                SubwayStationInfo firstStation = ViewDataBinding.getFromList(list, 0);
                if (firstStation != null) {
                    SubwayStation subwayStation = firstStation.getStation();
                    if (subwayStation != null) {
                        miniViewModel.invokeCallback("dial", subwayStation.getStationTel());
                    }
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits the next pass will see, instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<SubwayStationInfo> subwayStations = this.subwayStations;
        double distance = this.distance;
        BusStopItem selectedStop = this.selectedStop;
        String distanceLabel = null;
        String telText;
        String nameText;
        boolean hasTel;
        // Mask 0x21 means subwayStations changed or a full rebind; only the first station of the
        // list is shown.
        if ((dirtyFlags & 0x21L) != 0L) {
            SubwayStationInfo firstStation;
            if (subwayStations != null) {
                firstStation = ViewDataBinding.getFromList(subwayStations, 0);
            } else {
                firstStation = null;
            }
            SubwayStation station;
            if (firstStation != null) {
                station = firstStation.getStation();
            } else {
                station = null;
            }
            String stationTel;
            String name;
            if (station != null) {
                stationTel = station.getStationTel();
                name = station.getName();
            } else {
                name = null;
                stationTel = null;
            }
            telText = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(stationTel);
            boolean empty = TextUtils.isEmpty(stationTel);
            nameText = galtaren.smarterbus.utils.CommonUtilKt.withStationNameSuffix(name);
            // The phone view is shown only when the number is non-empty.
            hasTel = !empty;
        } else {
            hasTel = false;
            nameText = null;
            telText = null;
        }
        String distanceText = (dirtyFlags & 0x22L) != 0L ? CommonUtilsKt.formatDistance(distance) : null;
        long stopFlags = dirtyFlags & 0x28L;
        boolean noSelectedStop;
        // Mask 0x28 means selectedStop changed or a full rebind; the derived bit picks which label
        // string is built below.
        if (stopFlags != 0L) {
            noSelectedStop = selectedStop == null;
            // 0x80: label for the current location, 0x40: label for the selected stop
            if (noSelectedStop) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            noSelectedStop = false;
        }
        String selectedStopLabel;
        if ((dirtyFlags & 0x40L) != 0L) {
            String stopName = selectedStop != null ? selectedStop.name : null;
            selectedStopLabel = String.format(mboundView3.getResources()
                    .getString(galtaren.smarterbus.R.string.near_search_distance_from_selected_stop), stopName);
        } else {
            selectedStopLabel = null;
        }
        // Example: after only setSelectedStop(stop), flags are 8; 8 & 0x21 and 8 & 0x22 are 0, so
        // name, phone and distance views stay as they are, while 8 & 0x28 is 8, bit 0x40 is added
        // and mboundView3 gets the selected-stop string formatted with stop.name.
        long labelFlags = dirtyFlags & 0x28L;
        if (labelFlags != 0L) {
            distanceLabel = noSelectedStop
                    ? mboundView3.getResources()
                    .getString(galtaren.smarterbus.R.string.near_search_distance_from_current_location) : selectedStopLabel;
        }
        // Listeners are attached only on a full rebind, since the callbacks are final and read
        // their data when the click happens.
        if ((dirtyFlags & 0x20L) != 0L) {
            mboundView0.setOnClickListener(mCallback1);
            mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, nameText);
            TextViewBindingAdapter.setText(mboundView4, telText);
            BindingAdapters.setViewVisible(mboundView4, hasTel);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, distanceText);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, distanceLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including between a setter call and the next
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never start a rebind by themselves.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(19, 2.5) calls setDistance(2.5) and returns true; an unknown id
        // returns false and changes nothing. A null value for id 19 throws NullPointerException
        // when unboxed.
        boolean handled = true;
        if (63 == variableId) {
            setSubwayStations((List) variable);
        } else if (19 == variableId) {
            setDistance(((Double) variable).doubleValue());
        } else if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (57 == variableId) {
            setSelectedStop((BusStopItem) variable);
        } else if (45 == variableId) {
            setNearbyPlace((Place) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setDistance(double distance) {
        // Each setter follows the same steps: store the value, set its dirty bit under the lock,
        // notify listeners with its variable id, then request a rebind.
        this.distance = distance;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setNearbyPlace(@Nullable Place place) {
        this.nearbyPlace = place;
        synchronized (this) {
            // Bit 16 matches no mask in executeBindings; nearbyPlace is read only by the row
            // click.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setSelectedStop(@Nullable BusStopItem busStopItem) {
        this.selectedStop = busStopItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void setSubwayStations(@Nullable List<SubwayStationInfo> list) {
        this.subwayStations = list;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
        synchronized (this) {
            // Bit 4 matches no mask in executeBindings; the view model is read only when a click
            // arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
}
