/*
 * Declares the public surface of the bus route row binding: the arrive1Arrive layout, three
 * bindable fields (a BusRouteItem, a Data object and a MiniViewModel) with their getters and
 * abstract setters, and static factories for the include_bus_route_row layout. Overloads without a
 * component forward to the ones that take one, passing the library's default component. Those
 * overloads delegate to ViewDataBinding's inflate and bind helpers.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class IncludeBusRouteRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout arrive1Arrive;
    @Bindable
    protected BusRouteItem mItem;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * The concrete binding passes in the row's one public view after casting it from its bindings
     * array.
     */
    protected IncludeBusRouteRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout arrive1Arrive
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrive1Arrive = arrive1Arrive;
    }
    /**
     * Each implementation decides which dirty bit its setter marks. The item and the data drive
     * the row's text and visibilities.
     */
    public abstract void setItem(@Nullable BusRouteItem Item);
    @Nullable
    public BusRouteItem getItem() {
        return mItem;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    @NonNull
    public static IncludeBusRouteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, galtaren.smarterbus.R.layout.include_bus_route_row, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IncludeBusRouteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout. attachToRoot decides whether the new view is added to root
        // right away.
        return ViewDataBinding.<IncludeBusRouteRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.include_bus_route_row, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeBusRouteRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, galtaren.smarterbus.R.layout.include_bus_route_row, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IncludeBusRouteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the row's root view
        // itself.
        return ViewDataBinding.<IncludeBusRouteRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.include_bus_route_row, null, false, component);
    }

    @NonNull
    public static IncludeBusRouteRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static IncludeBusRouteRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from the row layout and returns its binding.
        return (IncludeBusRouteRowBinding)bind(component, view, galtaren.smarterbus.R.layout.include_bus_route_row);
    }
}
