/*
 * Declares the ride alarm stop layout's binding: a final RecyclerView reference and two bindable
 * variables, Data and V, with abstract setters and plain getters. The static inflate and bind
 * overloads all resolve to layout ride_alarm_stop, and the shorter ones fill in DataBindingUtil's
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
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public abstract class RideAlarmStopBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the layout's rideAlarmList view.
   */
  @NonNull
  public final RecyclerView rideAlarmList;

  /**
   * Written only through the abstract setters; null until one is called.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected com.talsalio.mini.MiniViewModel mV;

  protected RideAlarmStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rideAlarmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rideAlarmList = rideAlarmList;
  }

  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);

  @Nullable
  public com.talsalio.mini.MiniViewModel getV() {
    return mV;
  }

  /**
   * With attachToRoot false, root supplies layout params without the view being added to it.
   */
  @NonNull
  public static RideAlarmStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideAlarmStopBinding>inflateInternal(inflater, R.layout.ride_alarm_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RideAlarmStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideAlarmStopBinding>inflateInternal(inflater, R.layout.ride_alarm_stop, null, false, component);
  }

  /**
   * The view must be the root of an inflated ride_alarm_stop layout.
   */
  @NonNull
  public static RideAlarmStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideAlarmStopBinding)bind(component, view, R.layout.ride_alarm_stop);
  }
}
