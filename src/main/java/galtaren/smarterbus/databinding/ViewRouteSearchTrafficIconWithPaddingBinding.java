/*
 * Declares the data-binding contract for the padded traffic-icon layout. It holds one bindable
 * SubPath and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, which yields the concrete binding. setSubPath is left to that concrete class, which
 * stores the value and schedules a rebind.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class ViewRouteSearchTrafficIconWithPaddingBinding extends ViewDataBinding {
  /**
   * Read back by getSubPath and written only by the subclass's setSubPath, which also marks it
   * dirty.
   */
  @Bindable
  protected SubPath mSubPath;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the concrete
   * subclass passes 0.
   */
  protected ViewRouteSearchTrafficIconWithPaddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setSubPath(@Nullable SubPath subPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  /**
   * Uses the default DataBindingComponent; parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static ViewRouteSearchTrafficIconWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRouteSearchTrafficIconWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRouteSearchTrafficIconWithPaddingBinding>inflateInternal(inflater, R.layout.view_route_search_traffic_icon_with_padding, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static ViewRouteSearchTrafficIconWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRouteSearchTrafficIconWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRouteSearchTrafficIconWithPaddingBinding>inflateInternal(inflater, R.layout.view_route_search_traffic_icon_with_padding, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout, using the default component.
   */
  public static ViewRouteSearchTrafficIconWithPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRouteSearchTrafficIconWithPaddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ViewRouteSearchTrafficIconWithPaddingBinding)bind(component, view, R.layout.view_route_search_traffic_icon_with_padding);
  }
}
