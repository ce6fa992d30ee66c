/*
 * Declares the binding type for the realtime bus info layout. It exposes three text views from
 * that layout, holds the bus item being shown, and offers static factories that inflate or bind
 * the layout and return the concrete binding.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusItem;

public abstract class ViewRealtimeBusInfoBinding extends ViewDataBinding {

    @Bindable
    protected BusItem mBus;

    public final TextView realtimeBusInfoLow;

    public final TextView realtimeBusInfoNo;

    public final TextView realtimeBusInfoSeat;

    /**
     * Receives the three text views that the subclass has already looked up. _localFieldCount is
     * the number of observed fields.
     */
    protected ViewRealtimeBusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView realtimeBusInfoLow, TextView realtimeBusInfoNo, TextView realtimeBusInfoSeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realtimeBusInfoLow = realtimeBusInfoLow;
        this.realtimeBusInfoNo = realtimeBusInfoNo;
        this.realtimeBusInfoSeat = realtimeBusInfoSeat;
    }

    /**
     * Implemented to store the bus and schedule a rebind of the texts.
     */
    public abstract void setBus(BusItem bus);

    public BusItem getBus() {
        return mBus;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new view is
     * added to root.
     */
    public static ViewRealtimeBusInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRealtimeBusInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewRealtimeBusInfoBinding>inflateInternal(inflater, R.layout.view_realtime_bus_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    public static ViewRealtimeBusInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRealtimeBusInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewRealtimeBusInfoBinding>inflateInternal(inflater, R.layout.view_realtime_bus_info, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from view_realtime_bus_info, delegating to the
     * deprecated overload with the default component.
     */
    public static ViewRealtimeBusInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRealtimeBusInfoBinding bind(View view, Object component) {
        return (ViewRealtimeBusInfoBinding)bind(component, view, R.layout.view_realtime_bus_info);
    }
}
