/*
 * Declares the views and bindable variables for the ride_alarm_station layout and supplies static
 * factories that inflate that layout or bind an existing view to it. It keeps the station list,
 * which is always present, and a RefreshView that may be null. It also holds three variables,
 * Data, a UIRideAlarmStation parent and a MiniViewModel, written through abstract setters and read
 * back through plain getters.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UIRideAlarmStation;
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class RideAlarmStationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmStationList;

  /**
   * Marked nullable, so callers must check it before use.
   */
  @Nullable
  public final RefreshView refreshBtn;

  @Bindable
  protected Data mData;

  @Bindable
  protected UIRideAlarmStation mParent;

  @Bindable
  protected MiniViewModel mV;

  /**
   * The views are located by the subclass and stay fixed for the life of the binding.
   */
  protected RideAlarmStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmStationList, RefreshView refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStationList = alarmStationList;
    this.refreshBtn = refreshBtn;
  }

  /**
   * Each setter is abstract; getters just return the protected field, which is null until set.
   */
  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setParent(@Nullable UIRideAlarmStation Parent);

  @Nullable
  public UIRideAlarmStation getParent() {
    return mParent;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static RideAlarmStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ride_alarm_station under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RideAlarmStationBinding>inflateInternal(inflater, R.layout.ride_alarm_station, root, attachToRoot, component);
  }

  @NonNull
  public static RideAlarmStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detaches, leaving the caller to place the view.
    return ViewDataBinding.<RideAlarmStationBinding>inflateInternal(inflater, R.layout.ride_alarm_station, null, false, component);
  }

  public static RideAlarmStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideAlarmStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as a ride_alarm_station.
    return (RideAlarmStationBinding)bind(component, view, R.layout.ride_alarm_station);
  }
}
