/*
 * Exposes the views of the detail_route layout: the app bar, the route list, the map and top
 * buttons, a RefreshView, a progress overlay, and a nested binding for an included direction
 * layout. Eight bindable variables feed the screen: a Data, a BusRouteItem, a BusRouteDetailItem,
 * a MiniViewModel, the integers direction and runningBusCount, and the flags hasTimetable and
 * fixFavoriteStop. Each variable pairs an abstract setter, left to a subclass, with a getter that
 * returns the protected field as is. The static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.detail_route, passing DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.google.android.material.appbar.AppBarLayout;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.RefreshView;

@SuppressWarnings("unchecked")
public abstract class DetailRouteBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers that need a specific layout type must cast it.
   */
  @NonNull
  public final View admixerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included layout gets its own binding object, and its views are reached through this field
   * instead of being listed here.
   */
  @NonNull
  public final IncludeRouteDirectionBinding directionLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RefreshView refreshBtn;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final Button routeMap;

  @NonNull
  public final Button routeTop;

  /**
   * Object variables stay null until they are set, so their getters may return null.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected BusRouteDetailItem mDetail;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Primitive variables default to 0 or false until their setters run. The getters cannot tell an
   * unset value from a value explicitly set to 0 or false.
   */
  @Bindable
  protected int mDirection;

  @Bindable
  protected int mRunningBusCount;

  @Bindable
  protected boolean mHasTimetable;

  @Bindable
  protected boolean mFixFavoriteStop;

  /**
   * Stores the eight references, directionLayout included, in the order the subclass passes them.
   * Reordering parameters here requires the same change at every call site.
   */
  protected DetailRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View admixerLayout, AppBarLayout appBarLayout, IncludeRouteDirectionBinding directionLayout,
      RelativeLayout progressBar, RefreshView refreshBtn, RecyclerView routeList, Button routeMap,
      Button routeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admixerLayout = admixerLayout;
    this.appBarLayout = appBarLayout;
    this.directionLayout = directionLayout;
    this.progressBar = progressBar;
    this.refreshBtn = refreshBtn;
    this.routeList = routeList;
    this.routeMap = routeMap;
    this.routeTop = routeTop;
  }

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
    // Returns the last value given to setDirection, or 0 if it was never called.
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

  public abstract void setFixFavoriteStop(boolean fixFavoriteStop);

  public boolean getFixFavoriteStop() {
    return mFixFavoriteStop;
  }

  @NonNull
  public static DetailRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component and delegates the inflation to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailRouteBinding>inflateInternal(inflater, R.layout.detail_route, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the root element's layout params
    // from the XML are not applied.
    return ViewDataBinding.<DetailRouteBinding>inflateInternal(inflater, R.layout.detail_route, null, false, component);
  }

  @NonNull
  public static DetailRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast that holds only for a view inflated from detail_route.
    return (DetailRouteBinding)bind(component, view, R.layout.detail_route);
  }
}
