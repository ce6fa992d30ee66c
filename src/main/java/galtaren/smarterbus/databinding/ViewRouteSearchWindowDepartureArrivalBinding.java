/*
 * Abstract binding for the departure/arrival route-search window layout: it holds the close
 * ImageView and two AutoItem variables. Its static factories either inflate
 * R.layout.view_route_search_window_departure_arrival or attach to a view that is already
 * inflated. The setters are abstract, so storing a variable and refreshing the views is left to a
 * subclass, while the getters return the stored fields directly. Each factory without a component
 * argument forwards to the overload that takes one, passing DataBindingUtil.getDefaultComponent().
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
import galtaren.smarterbus.data.item.AutoItem;

@SuppressWarnings("unchecked")
public abstract class ViewRouteSearchWindowDepartureArrivalBinding extends ViewDataBinding {

  /**
   * No bound variable writes to this view; it is handed in by the subclass constructor.
   */
  @NonNull
  public final ImageView close;

  /**
   * May be null; the concrete binding then hides the departure row and shows the arrival name in
   * the shared text.
   */
  @Bindable
  protected AutoItem mDeparture;

  @Bindable
  protected AutoItem mArrival;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; subclasses pass
   * the view mapped for close.
   */
  protected ViewRouteSearchWindowDepartureArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setDeparture(@Nullable AutoItem Departure);

  @Nullable
  public AutoItem getDeparture() {
    return mDeparture;
  }

  public abstract void setArrival(@Nullable AutoItem Arrival);

  @Nullable
  public AutoItem getArrival() {
    return mArrival;
  }

  @NonNull
  public static ViewRouteSearchWindowDepartureArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so inflation uses whatever binding component was set globally,
    // if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowDepartureArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<ViewRouteSearchWindowDepartureArrivalBinding>inflateInternal(inflater, R.layout.view_route_search_window_departure_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRouteSearchWindowDepartureArrivalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowDepartureArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and its root layout params are not resolved against
    // a container.
    return ViewDataBinding.<ViewRouteSearchWindowDepartureArrivalBinding>inflateInternal(inflater, R.layout.view_route_search_window_departure_arrival, null, false, component);
  }

  public static ViewRouteSearchWindowDepartureArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRouteSearchWindowDepartureArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view; the cast relies on that id
    // matching this class.
    return (ViewRouteSearchWindowDepartureArrivalBinding)bind(component, view, R.layout.view_route_search_window_departure_arrival);
  }
}
