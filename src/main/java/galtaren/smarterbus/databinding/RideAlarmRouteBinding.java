/*
 * Declares the typed binding for the ride_alarm_route layout, which holds a list view, a container
 * for the direction buttons and two direction buttons. It keeps five bindable variables, Parent,
 * Data, V, Item and Detail; each getter returns the stored field and each setter is left to a
 * subclass. The static inflate and bind methods create the layout or attach to a view that already
 * exists, using the default binding component unless one is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.UIRideAlarmRoute;

public abstract class RideAlarmRouteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout directionLayout;
    @NonNull
    public final RecyclerView rideAlarmList;
    @NonNull
    public final Button routeDirection1;
    @NonNull
    public final Button routeDirection2;
    @Bindable
    protected UIRideAlarmRoute mParent;
    @Bindable
    protected Data mData;
    @Bindable
    protected MiniViewModel mV;
    /**
     * Item and Detail are separate variables, so a subclass can bind the route and its detail
     * independently.
     */
    @Bindable
    protected BusRouteItem mItem;
    @Bindable
    protected BusRouteDetailItem mDetail;
    protected RideAlarmRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout directionLayout, RecyclerView rideAlarmList, Button routeDirection1, Button routeDirection2) {
        // The subclass passes in the number of observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.directionLayout = directionLayout;
        this.rideAlarmList = rideAlarmList;
        this.routeDirection1 = routeDirection1;
        this.routeDirection2 = routeDirection2;
    }
    public abstract void setParent(@Nullable UIRideAlarmRoute Parent);
    @Nullable
    public UIRideAlarmRoute getParent() {
        return mParent;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    /**
     * Abstract, so whether a new Item triggers a rebind is up to the subclass.
     */
    public abstract void setItem(@Nullable BusRouteItem Item);
    @Nullable
    public BusRouteItem getItem() {
        return mItem;
    }
    public abstract void setDetail(@Nullable BusRouteDetailItem Detail);
    @Nullable
    public BusRouteDetailItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static RideAlarmRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideAlarmRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RideAlarmRouteBinding>inflateInternal(inflater, R.layout.ride_alarm_route, root, attachToRoot, component);
    }
    @NonNull
    public static RideAlarmRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideAlarmRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.<RideAlarmRouteBinding>inflateInternal(inflater, R.layout.ride_alarm_route, null, false, component);
    }
    /**
     * The view must be the root of a ride_alarm_route layout, or the cast in the overload below
     * fails.
     */
    public static RideAlarmRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideAlarmRouteBinding bind(@NonNull View view, @Nullable Object component) {
        return (RideAlarmRouteBinding)bind(component, view, R.layout.ride_alarm_route);
    }
}
