/*
 * Provides a typed handle for the ride_alarm_stop_row layout: its six views are public final
 * fields, and three bindable variables (item, v, data) are held in protected fields whose setters
 * are left abstract for a subclass. The getters return whatever the last setter stored, which may
 * be null. Every static inflate and bind method works against R.layout.ride_alarm_stop_row. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RideAlarmStopRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView busnum;

  @NonNull
  public final LinearLayout innerBusStopRow;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView ridealarmStopRowBustype;

  @NonNull
  public final TextView ridealarmStopRowNextname;

  @NonNull
  public final RelativeLayout ridealarmStopRowType2;

  /**
   * Bound row item. It is written only through the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected Data mData;

  /**
   * The subclass locates the views and passes them in. The fields are final, so each view is fixed
   * for the life of the binding.
   */
  protected RideAlarmStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busnum, LinearLayout innerBusStopRow, RelativeLayout nameLayout,
      TextView ridealarmStopRowBustype, TextView ridealarmStopRowNextname,
      RelativeLayout ridealarmStopRowType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busnum = busnum;
    this.innerBusStopRow = innerBusStopRow;
    this.nameLayout = nameLayout;
    this.ridealarmStopRowBustype = ridealarmStopRowBustype;
    this.ridealarmStopRowNextname = ridealarmStopRowNextname;
    this.ridealarmStopRowType2 = ridealarmStopRowType2;
  }

  /**
   * An implementation must store the value in mItem, or getItem will return a stale item.
   */
  public abstract void setItem(@Nullable BusRouteItem item);

  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static RideAlarmStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideAlarmStopRowBinding>inflateInternal(inflater, R.layout.ride_alarm_stop_row, root, attachToRoot, component);
  }

  @NonNull
  public static RideAlarmStopRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideAlarmStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<RideAlarmStopRowBinding>inflateInternal(inflater, R.layout.ride_alarm_stop_row, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one.
   */
  public static RideAlarmStopRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideAlarmStopRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
    return (RideAlarmStopRowBinding)bind(component, view, R.layout.ride_alarm_stop_row);
  }
}
