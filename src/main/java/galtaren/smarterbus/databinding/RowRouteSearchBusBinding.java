/*
 * Declares the typed binding for the route-search bus row layout: five bindable variables with
 * getters, setters left abstract for the concrete binding, and static inflate and bind helpers.
 * Each helper either inflates R.layout.row_route_search_bus or binds an existing root of that
 * layout. When no component is passed, DataBindingUtil's default component is used.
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
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.routesearch.model.gallarex.Path;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class RowRouteSearchBusBinding extends ViewDataBinding {
  /**
   * These fields are protected so that subclass setters can write them. Each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected Data mData;

  @Bindable
  protected Path mPath;

  @Bindable
  protected SubPath mSubPath;

  @Bindable
  protected Boolean mIsLastRow;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks, and the
   * superclass uses it to size its listener storage.
   */
  protected RowRouteSearchBusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MiniViewModel vm);

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setPath(@Nullable Path path);

  @Nullable
  public Path getPath() {
    return mPath;
  }

  public abstract void setSubPath(@Nullable SubPath subPath);

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  public abstract void setIsLastRow(@Nullable Boolean isLastRow);

  @Nullable
  public Boolean getIsLastRow() {
    return mIsLastRow;
  }

  @NonNull
  public static RowRouteSearchBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteSearchBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRouteSearchBusBinding>inflateInternal(inflater, R.layout.row_route_search_bus, root, attachToRoot, component);
  }

  @NonNull
  public static RowRouteSearchBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteSearchBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRouteSearchBusBinding>inflateInternal(inflater, R.layout.row_route_search_bus, null, false, component);
  }

  /**
   * The view must be the root of row_route_search_bus. The result is cast to this type.
   */
  public static RowRouteSearchBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRouteSearchBusBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRouteSearchBusBinding)bind(component, view, R.layout.row_route_search_bus);
  }
}
