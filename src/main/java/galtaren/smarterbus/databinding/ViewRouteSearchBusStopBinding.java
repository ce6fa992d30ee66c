/*
 * Declares the binding type for the route search bus stop layout. It has no view fields and one
 * bindable Integer color, plus static factories that inflate or bind that layout.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class ViewRouteSearchBusStopBinding extends ViewDataBinding {

    /**
     * The color is boxed, so it can be null. How it is applied is left to the subclass's setColor.
     */
    @Bindable
    protected Integer mColor;

    /**
     * Passes straight through to ViewDataBinding, since there are no view references to store.
     */
    protected ViewRouteSearchBusStopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(Integer color);

    public Integer getColor() {
        return mColor;
    }

    /**
     * Inflates view_route_search_bus_stop with the default component. attachToRoot decides whether
     * the view is added to root.
     */
    public static ViewRouteSearchBusStopBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit component. The other overloads pass
     * DataBindingUtil.getDefaultComponent() to it.
     */
    @Deprecated
    public static ViewRouteSearchBusStopBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewRouteSearchBusStopBinding>inflateInternal(inflater, R.layout.view_route_search_bus_stop, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is left unattached.
     */
    public static ViewRouteSearchBusStopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRouteSearchBusStopBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewRouteSearchBusStopBinding>inflateInternal(inflater, R.layout.view_route_search_bus_stop, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static ViewRouteSearchBusStopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRouteSearchBusStopBinding bind(View view, Object component) {
        return (ViewRouteSearchBusStopBinding)bind(component, view, R.layout.view_route_search_bus_stop);
    }
}
