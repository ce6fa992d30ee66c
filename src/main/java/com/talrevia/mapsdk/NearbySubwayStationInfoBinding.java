/*
 * Data-binding base of a subway station info card. It holds the station name text and the line
 * list, plus six bindable variables that a subclass fills in through its abstract setters. Each
 * getter returns the protected m-field as it stands, so it shows only what the subclass setter
 * stored there. Flag and distance are boxed, so null is a possible value distinct from false or
 * zero.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.interfaces.SubwayStationContactListener;

/**
 * Base type for the nearby_search_subway_station_info layout (the info card of a subway station on
 * the nearby map; subclass SubwayStationResultBinding): the items (the station's lines),
 * contactListener, viewModel, busStop (the selected stop), flag (show the distance) and distance
 * variables.
 */
public abstract class NearbySubwayStationInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView subwayLineRv;

    // variables
    @Bindable
    protected List<SubwayStationInfo> mItems;
    @Bindable
    protected SubwayStationContactListener mContactListener;
    @Bindable
    protected MiniViewModel mViewModel;
    @Bindable
    protected BusStopItem mBusStop;
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected Double mDistance;

    /**
     * Unlike the row base, the local field count comes from the subclass, so the subclass decides
     * how many fields are observed. Both views arrive already looked up.
     */
    protected NearbySubwayStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, RecyclerView subwayLineRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subwayLineRv = subwayLineRv;
    }
    public abstract void setItems(@Nullable List<SubwayStationInfo> items);
    @Nullable
    public List<SubwayStationInfo> getItems() {
        return mItems;
    }
    public abstract void setContactListener(@Nullable SubwayStationContactListener contactListener);
    @Nullable
    public SubwayStationContactListener getContactListener() {
        return mContactListener;
    }
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
    @Nullable
    public MiniViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setBusStop(@Nullable BusStopItem busStop);
    @Nullable
    public BusStopItem getBusStop() {
        return mBusStop;
    }
    /**
     * A null flag is passed on as null rather than turned into false, so callers of getFlag must
     * handle null.
     */
    public abstract void setFlag(@Nullable Boolean flag);
    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }
    /**
     * A null distance likewise stays null, so unboxing the result of getDistance without a check
     * can throw.
     */
    public abstract void setDistance(@Nullable Double distance);
    @Nullable
    public Double getDistance() {
        return mDistance;
    }
}
