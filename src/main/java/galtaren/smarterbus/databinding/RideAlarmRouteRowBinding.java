/*
 * Declares the views and bindable variables for the ride alarm route row layout and offers static
 * factories that inflate that layout or bind an existing view to it. It holds four view references
 * fixed at construction: the alarm button, line info area, select button and station name. It also
 * holds five variables: Data, a UIRideAlarmRoute parent, a BusStopItem, a FavoriteAndHistoryItem
 * and a MiniViewModel. Writes go through abstract setters that RideAlarmRouteRowBindingImpl
 * overrides, while the getters just return the stored fields.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.UIRideAlarmRoute;

public abstract class RideAlarmRouteRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alaramBtn;

  @NonNull
  public final RelativeLayout lineInfo;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView stationName;

  /**
   * Protected so the subclass setters can write these fields directly. Each one starts as null
   * until its setter is called.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected UIRideAlarmRoute mParent;

  @Bindable
  protected BusStopItem mItem;

  @Bindable
  protected FavoriteAndHistoryItem mItem2;

  @Bindable
  protected MiniViewModel mV;

  protected RideAlarmRouteRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alaramBtn, RelativeLayout lineInfo, Button selectBtn, TextView stationName) {
    // The views are passed in by the subclass after it has located them, and are final for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alaramBtn = alaramBtn;
    this.lineInfo = lineInfo;
    this.selectBtn = selectBtn;
    this.stationName = stationName;
  }

  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setParent(@Nullable UIRideAlarmRoute Parent);

  @Nullable
  public UIRideAlarmRoute getParent() {
    return mParent;
  }

  public abstract void setItem(@Nullable BusStopItem Item);

  @Nullable
  public BusStopItem getItem() {
    return mItem;
  }

  public abstract void setItem2(@Nullable FavoriteAndHistoryItem Item2);

  @Nullable
  public FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static RideAlarmRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overload below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ride_alarm_route_row under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<RideAlarmRouteRowBinding>inflateInternal(inflater, R.layout.ride_alarm_route_row, root, attachToRoot, component);
  }

  @NonNull
  public static RideAlarmRouteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detaches, so the caller adds the row to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout params of the root element are not resolved against
    // any container.
    return ViewDataBinding.<RideAlarmRouteRowBinding>inflateInternal(inflater, R.layout.ride_alarm_route_row, null, false, component);
  }

  public static RideAlarmRouteRowBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideAlarmRouteRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as a ride_alarm_route_row.
    return (RideAlarmRouteRowBinding)bind(component, view, R.layout.ride_alarm_route_row);
  }
}
