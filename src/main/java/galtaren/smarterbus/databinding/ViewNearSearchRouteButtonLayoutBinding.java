/*
 * Abstract binding for the near-search route button layout that holds a MiniViewModel and a
 * Location as bindable state, with the subclass supplying the setters. The static inflate
 * overloads build a new view tree from R.layout.view_near_search_route_button_layout, and bind
 * attaches to a view that already has that layout. The shorter overloads pass DataBindingUtil's
 * default component.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Location;

public abstract class ViewNearSearchRouteButtonLayoutBinding extends ViewDataBinding {
  /**
   * Read back by getVm, and the subclass reads it when a button is clicked, so it stays null until
   * setVm is called.
   */
  @Bindable
  protected MiniViewModel mVm;

  /**
   * Forwarded as-is with the view model on a click, even when null.
   */
  @Bindable
  protected Location mLocation;

  protected ViewNearSearchRouteButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MiniViewModel getVm() {
    return mVm;
  }

  public Location getLocation() {
    return mLocation;
  }

  /**
   * Writing mVm directly instead of calling setVm skips the dirty flag and property notification
   * that the subclass setter adds.
   */
  public abstract void setVm(MiniViewModel vm);

  public abstract void setLocation(Location location);

  /**
   * With attachToRoot true the new view is added to root.
   */
  @NonNull
  public static ViewNearSearchRouteButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_near_search_route_button_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNearSearchRouteButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNearSearchRouteButtonLayoutBinding>inflateInternal(inflater, R.layout.view_near_search_route_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNearSearchRouteButtonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_near_search_route_button_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNearSearchRouteButtonLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNearSearchRouteButtonLayoutBinding>inflateInternal(inflater, R.layout.view_near_search_route_button_layout, null, false, component);
  }

  /**
   * The view must already be inflated from view_near_search_route_button_layout, since that layout
   * id is passed along with it.
   */
  public static ViewNearSearchRouteButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewNearSearchRouteButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNearSearchRouteButtonLayoutBinding)bind(component, view, R.layout.view_near_search_route_button_layout);
  }
}
