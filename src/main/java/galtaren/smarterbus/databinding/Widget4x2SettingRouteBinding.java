/*
 * Declares the binding for the 4x2 widget's route-settings layout. It exposes the allCheck button
 * and the listView RecyclerView, three @Bindable variables whose setters a subclass supplies, and
 * static factories tied to R.layout.widget4x2_setting_route. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object variants, which do the work
 * through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UIWidget4x2SettingRoute;

public abstract class Widget4x2SettingRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button allCheck;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected UIWidget4x2SettingRoute mParent;

  @Bindable
  protected Data mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views come from the subclass's
   * mapped bindings array.
   */
  protected Widget4x2SettingRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allCheck, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.listView = listView;
  }

  /**
   * Whether setting a variable schedules a rebind is up to the subclass; the getters only return
   * the stored field, null until set.
   */
  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  public abstract void setParent(@Nullable UIWidget4x2SettingRoute parent);

  @Nullable
  public UIWidget4x2SettingRoute getParent() {
    return mParent;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static Widget4x2SettingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Widget4x2SettingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<Widget4x2SettingRouteBinding>inflateInternal(inflater, R.layout.widget4x2_setting_route, root, attachToRoot, component);
  }

  @NonNull
  public static Widget4x2SettingRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Widget4x2SettingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<Widget4x2SettingRouteBinding>inflateInternal(inflater, R.layout.widget4x2_setting_route, null, false, component);
  }

  public static Widget4x2SettingRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static Widget4x2SettingRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a widget4x2_setting_route layout.
    return (Widget4x2SettingRouteBinding)bind(component, view, R.layout.widget4x2_setting_route);
  }
}
