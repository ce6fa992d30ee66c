/*
 * Declares the binding contract for the bus-leg window of a route search. It has four bindable
 * inputs, Data, the previous SubPath, the current SubPath and a BusRouteItem, plus a public close
 * ImageView. Each setter is abstract: the concrete binding stores the value, marks it dirty and
 * schedules a rebind, while the getters only read the protected fields back. The static factories
 * inflate the layout or bind an existing view, all reaching inflateInternal or bind with the
 * layout id. Overloads without a component fall back to the default DataBindingComponent.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class ViewRouteSearchWindowBusBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the subclass hands it over from binding slot 14.
   */
  @NonNull
  public final ImageView close;

  /**
   * Passed to BusRouteItem.getBusType when the bus type label is computed.
   */
  @Bindable
  protected Data mData;
  /**
   * Used only together with mSubPath to build the sub-route title.
   */
  @Bindable
  protected SubPath mPrevSubPath;

  /**
   * Supplies the first lane, travel time and stop count shown in the window.
   */
  @Bindable
  protected SubPath mSubPath;

  /**
   * Source of both arrival rows and of their visibility.
   */
  @Bindable
  protected BusRouteItem mRoute;

  /**
   * close arrives already located by the subclass's view mapping; the subclass passes 0 observable
   * fields.
   */
  protected ViewRouteSearchWindowBusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  /**
   * Like every setter here, the implementation marks its own dirty bit and schedules a rebind.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setPrevSubPath(@Nullable SubPath prevSubPath);

  @Nullable
  public SubPath getPrevSubPath() {
    return mPrevSubPath;
  }

  public abstract void setSubPath(@Nullable SubPath subPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  public abstract void setRoute(@Nullable BusRouteItem route);

  @Nullable
  public BusRouteItem getRoute() {
    return mRoute;
  }

  /**
   * Default-component form; parent, if given, supplies layout params, and attachToParent decides
   * whether the root is added to it.
   */
  @NonNull
  public static ViewRouteSearchWindowBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRouteSearchWindowBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewRouteSearchWindowBusBinding>inflateInternal(inflater, R.layout.view_route_search_window_bus, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller adds the root view itself.
   */
  @NonNull
  public static ViewRouteSearchWindowBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRouteSearchWindowBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRouteSearchWindowBusBinding>inflateInternal(inflater, R.layout.view_route_search_window_bus, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ViewRouteSearchWindowBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRouteSearchWindowBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ViewRouteSearchWindowBusBinding)bind(component, view, R.layout.view_route_search_window_bus);
  }
}
