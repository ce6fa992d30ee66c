/*
 * Abstract binding for the subway leg window: it exposes the close ImageView and holds three
 * variables: the previous SubPath, the current SubPath and a list of SubwayRealtimeArrival
 * entries. Factories inflate R.layout.view_route_search_window_subway or bind an existing view,
 * forwarding to the component-taking overload with DataBindingUtil.getDefaultComponent(). Getters
 * return the stored fields, and the abstract setters leave storing and refreshing to the concrete
 * binding.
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
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival;

@SuppressWarnings("unchecked")
public abstract class ViewRouteSearchWindowSubwayBinding extends ViewDataBinding {

  /**
   * Handed in by the subclass constructor; no bound variable changes it.
   */
  @NonNull
  public final ImageView close;

  /**
   * Read together with mSubPath to build the title text in the concrete binding.
   */
  @Bindable
  protected SubPath mPrevSubPath;

  @Bindable
  protected SubPath mSubPath;

  /**
   * The concrete binding reads only the first two entries; a null or shorter list hides the
   * matching arrival rows.
   */
  @Bindable
  protected java.util.List<SubwayRealtimeArrival> mArrivalList;

  /**
   * _localFieldCount counts the observable fields the binding listens to; the concrete class
   * passes 0.
   */
  protected ViewRouteSearchWindowSubwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setPrevSubPath(@Nullable SubPath PrevSubPath);

  @Nullable
  public SubPath getPrevSubPath() {
    return mPrevSubPath;
  }

  public abstract void setSubPath(@Nullable SubPath SubPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  public abstract void setArrivalList(@Nullable java.util.List<SubwayRealtimeArrival> ArrivalList);

  @Nullable
  public java.util.List<SubwayRealtimeArrival> getArrivalList() {
    return mArrivalList;
  }

  @NonNull
  public static ViewRouteSearchWindowSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewRouteSearchWindowSubwayBinding>inflateInternal(inflater, R.layout.view_route_search_window_subway, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRouteSearchWindowSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRouteSearchWindowSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view is not attached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ViewRouteSearchWindowSubwayBinding>inflateInternal(inflater, R.layout.view_route_search_window_subway, null, false, component);
  }

  public static ViewRouteSearchWindowSubwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRouteSearchWindowSubwayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ViewRouteSearchWindowSubwayBinding)bind(component, view, R.layout.view_route_search_window_subway);
  }
}
