/*
 * Declares the view fields and bindable variables of the ride alarm station row layout, plus
 * static helpers to inflate or bind it. The nine views are final and set once through the
 * constructor. The five variables are protected fields read by plain getters, while their setters
 * are left to a subclass, which must also flag a change and schedule the rebind. Every inflate and
 * bind overload ends in ViewDataBinding with layout ride_alarm_station_row, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;

public abstract class RideAlarmStationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalStation;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final LinearLayout arriveInfo;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final TextView currStation;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView nextStation;

  @NonNull
  public final Button showRoute;

  @NonNull
  public final TextView title;

  /**
   * These variables are written only through the abstract setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected ArriveItem mItem;

  @Bindable
  protected String mKey;

  @Bindable
  protected Integer mMin;

  @Bindable
  protected com.talsalio.mini.MiniViewModel mV;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the row
   * implementation passes 0, so none are observed.
   */
  protected RideAlarmStationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalStation, TextView arrivalTime, LinearLayout arriveInfo, Button btnAlarm,
      TextView currStation, LinearLayout loading, TextView nextStation, Button showRoute,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalStation = arrivalStation;
    this.arrivalTime = arrivalTime;
    this.arriveInfo = arriveInfo;
    this.btnAlarm = btnAlarm;
    this.currStation = currStation;
    this.loading = loading;
    this.nextStation = nextStation;
    this.showRoute = showRoute;
    this.title = title;
  }

  /**
   * The row implementation stores the value, sets its dirty bit and requests a rebind so the views
   * update.
   */
  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setItem(@Nullable ArriveItem Item);

  @Nullable
  public ArriveItem getItem() {
    return mItem;
  }

  public abstract void setKey(@Nullable String Key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  /**
   * Boxed so that null is allowed; the row implementation unboxes null to 0 when it builds the
   * alarm image.
   */
  public abstract void setMin(@Nullable Integer Min);

  @Nullable
  public Integer getMin() {
    return mMin;
  }

  public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);

  @Nullable
  public com.talsalio.mini.MiniViewModel getV() {
    return mV;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static RideAlarmStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideAlarmStationRowBinding>inflateInternal(inflater, R.layout.ride_alarm_station_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout params have no parent to be built
   * against.
   */
  @NonNull
  public static RideAlarmStationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideAlarmStationRowBinding>inflateInternal(inflater, R.layout.ride_alarm_station_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated ride_alarm_station_row layout.
   */
  @NonNull
  public static RideAlarmStationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideAlarmStationRowBinding)bind(component, view, R.layout.ride_alarm_station_row);
  }
}
