/*
 * Gives typed access to the dialog_bus_arrive_info layout. Its static inflate and bind methods all
 * resolve to that layout id through ViewDataBinding. It holds five bindable variables: a Data
 * object, the current and previous SubPath, a BusRouteItem route and a loading flag. Each has a
 * getter here, and a subclass must implement the setters and store the value in the matching
 * protected field.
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
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class DialogBusArriveInfoBinding extends ViewDataBinding {
  /**
   * Each protected field below backs the getter of the same name. All are null until a subclass
   * setter assigns them.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected SubPath mPrevSubPath;

  @Bindable
  protected SubPath mSubPath;

  @Bindable
  protected BusRouteItem mRoute;

  /**
   * Boxed Boolean, so it can also be null when no loading state has been set, apart from true or
   * false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Takes no view arguments: this binding exposes no views as public fields.
   */
  protected DialogBusArriveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass implements each setter and must assign the matching field so the getters return the
   * new value.
   */
  public abstract void setData(@Nullable Data data);

  public abstract void setPrevSubPath(@Nullable SubPath prevSubPath);

  public abstract void setSubPath(@Nullable SubPath subPath);

  public abstract void setRoute(@Nullable BusRouteItem route);

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public SubPath getPrevSubPath() {
    return mPrevSubPath;
  }

  @Nullable
  public SubPath getSubPath() {
    return mSubPath;
  }

  @Nullable
  public BusRouteItem getRoute() {
    return mRoute;
  }

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogBusArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBusArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_bus_arrive_info into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<DialogBusArriveInfoBinding>inflateInternal(inflater, R.layout.dialog_bus_arrive_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBusArriveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBusArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogBusArriveInfoBinding>inflateInternal(inflater, R.layout.dialog_bus_arrive_info, null, false, component);
  }

  @NonNull
  public static DialogBusArriveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBusArriveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_bus_arrive_info layout, since the
    // lookup is keyed by that layout id.
    return (DialogBusArriveInfoBinding)bind(component, view, R.layout.dialog_bus_arrive_info);
  }
}
