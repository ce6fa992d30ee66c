/*
 * Declares the typed view handles and four bindable variables for the include_bus_stop_row layout.
 * The setters are abstract, so a subclass decides how each assignment is stored and scheduled for
 * a rebind. Each getter returns the last stored value, null included. The static inflate and bind
 * helpers all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.include_bus_stop_row. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public abstract class IncludeBusStopRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alaramBtn;

  @NonNull
  public final LinearLayout arrive1Arrive;

  @NonNull
  public final LinearLayout rightbtn;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final LinearLayout timeInfo;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected FavoriteAndHistoryItem mItem2;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Only the five views that get public handles arrive here. _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields a subclass can track.
   */
  protected IncludeBusStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alaramBtn, LinearLayout arrive1Arrive, LinearLayout rightbtn, Button selectBtn,
      LinearLayout timeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alaramBtn = alaramBtn;
    this.arrive1Arrive = arrive1Arrive;
    this.rightbtn = rightbtn;
    this.selectBtn = selectBtn;
    this.timeInfo = timeInfo;
  }

  /**
   * Abstract so the implementing class can store mItem and also mark it for rebinding. Assigning
   * mItem directly would change the value without updating any view.
   */
  public abstract void setItem(@Nullable BusRouteItem item);

  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  public abstract void setItem2(@Nullable FavoriteAndHistoryItem item2);

  @Nullable
  public FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static IncludeBusStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same path as the explicit-component
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root and attaches it only when attachToRoot is true. root may be
    // null, and then the inflater has no parent to resolve the row's layout params against.
    return ViewDataBinding.<IncludeBusStopRowBinding>inflateInternal(inflater, R.layout.include_bus_stop_row, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBusStopRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<IncludeBusStopRowBinding>inflateInternal(inflater, R.layout.include_bus_stop_row, null, false, component);
  }

  public static IncludeBusStopRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBusStopRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view. The result is cast to
    // this abstract type.
    return (IncludeBusStopRowBinding)bind(component, view, R.layout.include_bus_stop_row);
  }
}
