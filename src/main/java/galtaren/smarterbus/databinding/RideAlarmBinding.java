/*
 * Declares the typed binding for the ride_alarm layout and keeps a reference to each of its named
 * views, including the binding of the included action bar. It also holds three bindable variables,
 * Parent, Data and V, whose setters are abstract, so a subclass decides what a change does. The
 * static inflate and bind methods either inflate the layout or attach to a view that already
 * exists, and they pass the default binding component unless one is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UIRideAlarm;

public abstract class RideAlarmBinding extends ViewDataBinding {
    @NonNull
    public final IncludeActionbarBinding actionbarLayout;
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final Button busoff;
    @NonNull
    public final Button buson;
    @NonNull
    public final LinearLayout fragmentContainer;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final TextView infoRoute;
    @NonNull
    public final TextView infoRouteTitle;
    @NonNull
    public final TextView infoStation;
    @NonNull
    public final TextView infoStationTitle;
    @NonNull
    public final LinearLayout tabs;
    /**
     * Bindable fields are written only by the subclass setters; the getters simply return them and
     * may return null before a setter runs.
     */
    @Bindable
    protected UIRideAlarm mParent;
    @Bindable
    protected Data mData;
    @Bindable
    protected MiniViewModel mV;
    protected RideAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeActionbarBinding actionbarLayout, View admixerLayout, Button busoff, Button buson,
            LinearLayout fragmentContainer, RelativeLayout info, TextView infoRoute, TextView infoRouteTitle,
            TextView infoStation, TextView infoStationTitle, LinearLayout tabs) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.admixerLayout = admixerLayout;
        this.busoff = busoff;
        this.buson = buson;
        this.fragmentContainer = fragmentContainer;
        this.info = info;
        this.infoRoute = infoRoute;
        this.infoRouteTitle = infoRouteTitle;
        this.infoStation = infoStation;
        this.infoStationTitle = infoStationTitle;
        this.tabs = tabs;
    }
    /**
     * A subclass decides whether setting this also schedules a rebind.
     */
    public abstract void setParent(@Nullable UIRideAlarm Parent);
    @Nullable
    public UIRideAlarm getParent() {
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
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RideAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RideAlarmBinding>inflateInternal(inflater, R.layout.ride_alarm, root, attachToRoot, component);
    }
    @NonNull
    public static RideAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RideAlarmBinding>inflateInternal(inflater, R.layout.ride_alarm, null, false, component);
    }
    /**
     * The view must be the root of an inflated ride_alarm layout, because the lookup is made by
     * that layout id.
     */
    public static RideAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view belongs to a different layout.
        return (RideAlarmBinding)bind(component, view, R.layout.ride_alarm);
    }
}
