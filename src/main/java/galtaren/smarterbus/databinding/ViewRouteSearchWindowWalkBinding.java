/*
 * Abstract binding for the walking leg window: it exposes the close ImageView and holds four
 * variables: the arrival AutoItem, the current and next SubPath, and a nullable Boolean isLast.
 * Factories inflate R.layout.view_route_search_window_walk or bind an existing view, forwarding to
 * the component-taking overload with DataBindingUtil.getDefaultComponent(). Getters return the
 * stored fields, while the setters are abstract, so storing values and refreshing the views belong
 * to a subclass.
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
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

@SuppressWarnings("unchecked")
public abstract class ViewRouteSearchWindowWalkBinding extends ViewDataBinding {

  /**
   * Supplied by the subclass constructor; none of the variables here write to it.
   */
  @NonNull
  public final ImageView close;

  @Bindable
  protected AutoItem mArrival;

  @Bindable
  protected SubPath mSubPath;

  @Bindable
  protected SubPath mNextSubPath;

  /**
   * A boxed Boolean, so it can be null as well as true or false; readers must handle all three.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to.
   */
  protected ViewRouteSearchWindowWalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setArrival(@Nullable AutoItem Arrival);

  @Nullable
  public AutoItem getArrival() {
    return mArrival;
  }

  public abstract void setSubPath(@Nullable SubPath SubPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  public abstract void setNextSubPath(@Nullable SubPath NextSubPath);

  @Nullable
  public SubPath getNextSubPath() {
    return mNextSubPath;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ViewRouteSearchWindowWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewRouteSearchWindowWalkBinding>inflateInternal(inflater, R.layout.view_route_search_window_walk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRouteSearchWindowWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and its root layout params are not resolved against
    // a container.
    return ViewDataBinding.<ViewRouteSearchWindowWalkBinding>inflateInternal(inflater, R.layout.view_route_search_window_walk, null, false, component);
  }

  public static ViewRouteSearchWindowWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRouteSearchWindowWalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ViewRouteSearchWindowWalkBinding)bind(component, view, R.layout.view_route_search_window_walk);
  }
}
