/*
 * Declares the typed binding for the route-search detail arrival row layout. It carries four
 * bindable variables (position, vm, arrival, subPath) with getters, and leaves the setters
 * abstract for a concrete binding to implement. Static inflate helpers create the view from
 * R.layout.row_route_search_detail_arrival, and bind helpers wrap an existing root of that layout.
 * DataBindingUtil's default component is used unless one is passed.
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
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class RowRouteSearchDetailArrivalBinding extends ViewDataBinding {
  /**
   * position is a boxed Integer, so it is null until set. A subclass reading it as an int has to
   * handle that case.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected AutoItem mArrival;

  @Bindable
  protected SubPath mSubPath;

  /**
   * _localFieldCount tells the superclass how many observable fields the concrete binding tracks.
   */
  protected RowRouteSearchDetailArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable MiniViewModel vm);

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  public abstract void setArrival(@Nullable AutoItem arrival);

  @Nullable
  public AutoItem getArrival() {
    return mArrival;
  }

  public abstract void setSubPath(@Nullable SubPath subPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  @NonNull
  public static RowRouteSearchDetailArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteSearchDetailArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRouteSearchDetailArrivalBinding>inflateInternal(inflater, R.layout.row_route_search_detail_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static RowRouteSearchDetailArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteSearchDetailArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRouteSearchDetailArrivalBinding>inflateInternal(inflater, R.layout.row_route_search_detail_arrival, null, false, component);
  }

  /**
   * The view must be the root of row_route_search_detail_arrival. The result is cast to this type.
   */
  public static RowRouteSearchDetailArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRouteSearchDetailArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowRouteSearchDetailArrivalBinding)bind(component, view, R.layout.row_route_search_detail_arrival);
  }
}
