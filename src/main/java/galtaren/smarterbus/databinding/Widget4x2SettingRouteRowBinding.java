/*
 * Declares the binding for one row of the 4x2 route-settings list. It exposes a check button and
 * four @Bindable variables: a BusRouteItem, v, a UIWidget4x2SettingStop parent and Data. Their
 * setters are abstract and their getters plain. Static inflate and bind factories are tied to
 * R.layout.widget4x2_setting_route_row. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated Object variants.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.UIWidget4x2SettingStop;

public abstract class Widget4x2SettingRouteRowBinding extends ViewDataBinding {
  @NonNull
  public final Button check;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected UIWidget4x2SettingStop mParent;

  @Bindable
  protected Data mData;

  /**
   * check is supplied by the subclass from its mapped views; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected Widget4x2SettingRouteRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  /**
   * A subclass implements the setter and decides which views a new item refreshes; getItem only
   * returns the stored field, null until set.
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

  public abstract void setParent(@Nullable UIWidget4x2SettingStop parent);

  @Nullable
  public UIWidget4x2SettingStop getParent() {
    return mParent;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static Widget4x2SettingRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row view is also added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Widget4x2SettingRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Widget4x2SettingRouteRowBinding>inflateInternal(inflater, R.layout.widget4x2_setting_route_row, root, attachToRoot, component);
  }

  @NonNull
  public static Widget4x2SettingRouteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Widget4x2SettingRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<Widget4x2SettingRouteRowBinding>inflateInternal(inflater, R.layout.widget4x2_setting_route_row, null, false, component);
  }

  public static Widget4x2SettingRouteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static Widget4x2SettingRouteRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view should be the root of a
    // widget4x2_setting_route_row layout.
    return (Widget4x2SettingRouteRowBinding)bind(component, view, R.layout.widget4x2_setting_route_row);
  }
}
