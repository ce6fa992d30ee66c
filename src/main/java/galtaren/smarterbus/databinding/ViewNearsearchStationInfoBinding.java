/*
 * Base binding for the station info layout. It holds the stationName and typeName views and keeps
 * five bindable variables with getters, while a subclass supplies the setters. Static inflate and
 * bind helpers all resolve to R.layout.view_nearsearch_station_info.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.SubwayStation;

public abstract class ViewNearsearchStationInfoBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped layout and never reassigned.
     */
    @NonNull
    public final TextView stationName;
    @NonNull
    public final TextView typeName;
    /**
     * The subclass setters store these bindable values; the getters below return them unchanged,
     * and any of them may be null.
     */
    @Bindable
    protected MiniViewModel mVm;
    @Bindable
    protected List<SubwayStation> mStations;
    @Bindable
    protected BusStopItem mSelectedStop;
    @Bindable
    protected Double mDistance;
    @Bindable
    protected Boolean mShowDistance;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
     */
    protected ViewNearsearchStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stationName
        , TextView typeName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationName = stationName;
        this.typeName = typeName;
    }
    /**
     * The setters are abstract; the concrete binding decides how a change marks its dirty state
     * and schedules a rebind.
     */
    public abstract void setVm(@Nullable MiniViewModel Vm);
    @Nullable
    public MiniViewModel getVm() {
        return mVm;
    }
    public abstract void setStations(@Nullable List<SubwayStation> Stations);
    @Nullable
    public List<SubwayStation> getStations() {
        return mStations;
    }
    public abstract void setSelectedStop(@Nullable BusStopItem SelectedStop);
    @Nullable
    public BusStopItem getSelectedStop() {
        return mSelectedStop;
    }
    public abstract void setDistance(@Nullable Double Distance);
    @Nullable
    public Double getDistance() {
        return mDistance;
    }
    public abstract void setShowDistance(@Nullable Boolean ShowDistance);
    @Nullable
    public Boolean getShowDistance() {
        return mShowDistance;
    }
    @NonNull
    public static ViewNearsearchStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and returns the binding.
        return ViewDataBinding.<ViewNearsearchStationInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_station_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNearsearchStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNearsearchStationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached.
        return ViewDataBinding.<ViewNearsearchStationInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_station_info, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ViewNearsearchStationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNearsearchStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same station info layout.
        return (ViewNearsearchStationInfoBinding)bind(component, view, R.layout.view_nearsearch_station_info);
    }
}
