/*
 * Typed binding for the route_wifi_pop layout. It holds the three views that carry ids, plus the
 * item, data and view-model variables the layout binds. Every static inflate or bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.route_wifi_pop. When no
 * component is given, the default one from DataBindingUtil is used. Subclasses supply the setters,
 * and the getters here only read the stored fields.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RouteWifiPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final LinearLayout menuBack;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * The subclass resolves the view references before this constructor runs, and they are stored
   * final, so they stay the same for the life of the binding. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected RouteWifiPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, LinearLayout contentMain, LinearLayout menuBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.contentMain = contentMain;
    this.menuBack = menuBack;
  }

  public abstract void setItem(@Nullable BusRouteItem item);

  public abstract void setData(@Nullable Data data);

  public abstract void setV(@Nullable MiniViewModel v);

  /**
   * Returns whatever the last setItem call stored, even if that value has not yet been pushed into
   * the views.
   */
  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static RouteWifiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteWifiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteWifiPopBinding>inflateInternal(inflater, R.layout.route_wifi_pop, root, attachToRoot, component);
  }

  @NonNull
  public static RouteWifiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteWifiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<RouteWifiPopBinding>inflateInternal(inflater, R.layout.route_wifi_pop, null, false, component);
  }

  public static RouteWifiPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteWifiPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteWifiPopBinding)bind(component, view, R.layout.route_wifi_pop);
  }
}
