/*
 * Declares the binding contract for the route direction layout. The ten views located in
 * R.layout.include_route_direction are exposed as final fields. Seven bindable variables (data,
 * route item, route detail, view model, direction, running bus count and timetable flag) have
 * getters here, while their setters are left to a subclass that updates the views. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding, using the default
 * component from DataBindingUtil unless a component is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class IncludeRouteDirectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout busInfoLayout;
    @NonNull
    public final TextView direction1;
    @NonNull
    public final TextView direction1time;
    @NonNull
    public final TextView direction2;
    @NonNull
    public final TextView direction2time;
    @NonNull
    public final LinearLayout directionLayout;
    @NonNull
    public final TextView runningBusCountView;
    @NonNull
    public final LinearLayout tabDirection1;
    @NonNull
    public final LinearLayout tabDirection2;
    @NonNull
    public final ImageView timetable;
    /**
     * These variables change only through the subclass setters; until a setter runs, references
     * are null, ints are 0 and the boolean is false.
     */
    @Bindable
    protected Data mData;
    @Bindable
    protected BusRouteItem mItem;
    @Bindable
    protected BusRouteDetailItem mDetail;
    @Bindable
    protected MiniViewModel mV;
    @Bindable
    protected int mDirection;
    @Bindable
    protected int mRunningBusCount;
    @Bindable
    protected boolean mHasTimetable;

    /**
     * Receives views a subclass has already located; _localFieldCount is passed on as the number
     * of observable fields the subclass tracks.
     */
    protected IncludeRouteDirectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount,LinearLayout busInfoLayout, TextView direction1,
            TextView direction1time, TextView direction2, TextView direction2time,
            LinearLayout directionLayout, TextView runningBusCountView,
            LinearLayout tabDirection1, LinearLayout tabDirection2, ImageView timetable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busInfoLayout = busInfoLayout;
        this.direction1 = direction1;
        this.direction1time = direction1time;
        this.direction2 = direction2;
        this.direction2time = direction2time;
        this.directionLayout = directionLayout;
        this.runningBusCountView = runningBusCountView;
        this.tabDirection1 = tabDirection1;
        this.tabDirection2 = tabDirection2;
        this.timetable = timetable;
    }
    /**
     * Each abstract setter has to store its value in the matching field, because the getter below
     * only returns that field.
     */
    public abstract void setData(@Nullable Data data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable BusRouteItem item);
    @Nullable
    public BusRouteItem getItem() {
        return mItem;
    }
    public abstract void setDetail(@Nullable BusRouteDetailItem detail);
    @Nullable
    public BusRouteDetailItem getDetail() {
        return mDetail;
    }
    public abstract void setV(@Nullable MiniViewModel v);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    public abstract void setDirection(int direction);
    public int getDirection() {
        return mDirection;
    }
    public abstract void setRunningBusCount(int runningBusCount);
    public int getRunningBusCount() {
        return mRunningBusCount;
    }
    public abstract void setHasTimetable(boolean hasTimetable);
    public boolean getHasTimetable() {
        return mHasTimetable;
    }
    @NonNull
    public static IncludeRouteDirectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root as parent for layout parameters and attaches to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRouteDirectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_route_direction, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeRouteDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeRouteDirectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the returned root view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_route_direction, null, false, component);
    }
    public static IncludeRouteDirectionBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeRouteDirectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_route_direction.
        return (IncludeRouteDirectionBinding)bind(component, view, R.layout.include_route_direction);
    }
}
