/*
 * Holds typed references to the views of the include_stop_arrive_info layout and the four bindable
 * values it shows: a data object, an arrive title, an arrive routes string and a bus type list.
 * Callers get an instance from one of the static inflate or bind methods and then pass values
 * through the abstract setters. The concrete subclass implements those setters to store the value
 * and schedule a rebind. The getters only return what the last setter call stored, so they give
 * null until a value has been set.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public abstract class IncludeStopArriveInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so showing a different view
   * means inflating or binding a new instance.
   */
  @NonNull
  public final LinearLayout arriveInfoLayout;

  @NonNull
  public final LinearLayout arriveInfoLayoutRoot;

  @NonNull
  public final TextView arriveRoutesView;

  @NonNull
  public final LinearLayout busTypeImgLayout;

  @NonNull
  public final Spinner sortTypeSpinner;

  /**
   * Written by the subclass setter and read back by getData. It is passed together with the bus
   * type list when the image row is rebuilt.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected String mArriveTitle;

  @Bindable
  protected String mArriveRoutes;

  /**
   * This is a raw ArrayList, so nothing here checks its element type. The list is handed on as
   * set, and its emptiness decides one view's visibility.
   */
  @Bindable
  protected ArrayList mBusTypeList;

  /**
   * The views must arrive already resolved from the inflated root, in declared order.
   * _localFieldCount goes to the superclass, which uses it to track observable fields.
   */
  protected IncludeStopArriveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arriveInfoLayout, LinearLayout arriveInfoLayoutRoot, TextView arriveRoutesView,
      LinearLayout busTypeImgLayout, Spinner sortTypeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveInfoLayout = arriveInfoLayout;
    this.arriveInfoLayoutRoot = arriveInfoLayoutRoot;
    this.arriveRoutesView = arriveRoutesView;
    this.busTypeImgLayout = busTypeImgLayout;
    this.sortTypeSpinner = sortTypeSpinner;
  }

  /**
   * In the subclass this stores the value in mData, marks its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setArriveTitle(@Nullable String arriveTitle);

  @Nullable
  public String getArriveTitle() {
    return mArriveTitle;
  }

  public abstract void setArriveRoutes(@Nullable String arriveRoutes);

  @Nullable
  public String getArriveRoutes() {
    return mArriveRoutes;
  }

  public abstract void setBusTypeList(@Nullable ArrayList busTypeList);

  @Nullable
  public ArrayList getBusTypeList() {
    return mBusTypeList;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeStopArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific component. inflateInternal inflates include_stop_arrive_info and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static IncludeStopArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStopArriveInfoBinding>inflateInternal(inflater, R.layout.include_stop_arrive_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static IncludeStopArriveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStopArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeStopArriveInfoBinding>inflateInternal(inflater, R.layout.include_stop_arrive_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The base bind is given
   * this layout's id, so the view is expected to be the root of include_stop_arrive_info.
   */
  public static IncludeStopArriveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStopArriveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeStopArriveInfoBinding)bind(component, view, R.layout.include_stop_arrive_info);
  }
}
