/*
 * Declares the views and bindable values of the route-info layout, detail_route_info, together
 * with the static ways to inflate or bind it. The constructor stores the view references passed in
 * by the concrete subclass, and the abstract setters leave change tracking to that subclass. The
 * getters return only what the setters last stored.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;

/**
 * Abstract base: the subclass chosen when the layout is inflated supplies the setters and binding
 * logic.
 */
public abstract class DetailRouteInfoBinding extends ViewDataBinding {

  /**
   * Each view field is fixed at construction and marked non-null, so every view must exist in the
   * layout.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView busType;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final ImageView deco;

  @NonNull
  public final LinearLayout detailRoute1;

  @NonNull
  public final TextView direction1;

  @NonNull
  public final TextView direction2;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeTrem;

  @NonNull
  public final ImageView timeTremBtn;

  @NonNull
  public final TextView weekdayFristTime;

  @NonNull
  public final TextView weekdayLastTime;

  @NonNull
  public final TextView weekdayRFristTime;

  @NonNull
  public final TextView weekdayRLastTime;

  @NonNull
  public final TextView weekendFristTime;

  @NonNull
  public final TextView weekendLastTime;

  @NonNull
  public final TextView weekendRFristTime;

  @NonNull
  public final TextView weekendRLastTime;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected BusRouteDetailItem mDetail;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected DetailRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView busType, TextView cityName, LinearLayout companyLayout,
      ImageView deco, LinearLayout detailRoute1, TextView direction1, TextView direction2,
      TextView distance, TextView name, TextView timeTrem, ImageView timeTremBtn,
      TextView weekdayFristTime, TextView weekdayLastTime, TextView weekdayRFristTime,
      TextView weekdayRLastTime, TextView weekendFristTime, TextView weekendLastTime,
      TextView weekendRFristTime, TextView weekendRLastTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.busType = busType;
    this.cityName = cityName;
    this.companyLayout = companyLayout;
    this.deco = deco;
    this.detailRoute1 = detailRoute1;
    this.direction1 = direction1;
    this.direction2 = direction2;
    this.distance = distance;
    this.name = name;
    this.timeTrem = timeTrem;
    this.timeTremBtn = timeTremBtn;
    this.weekdayFristTime = weekdayFristTime;
    this.weekdayLastTime = weekdayLastTime;
    this.weekdayRFristTime = weekdayRFristTime;
    this.weekdayRLastTime = weekdayRLastTime;
    this.weekendFristTime = weekendFristTime;
    this.weekendLastTime = weekendLastTime;
    this.weekendRFristTime = weekendRFristTime;
    this.weekendRLastTime = weekendRLastTime;
  }

  public abstract void setItem(@Nullable BusRouteItem Item);

  public abstract void setDetail(@Nullable BusRouteDetailItem Detail);

  public abstract void setData(@Nullable Data Data);

  public abstract void setV(@Nullable MiniViewModel V);

  /**
   * Returns the stored reference as is; this class makes no copy.
   */
  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  @Nullable
  public BusRouteDetailItem getDetail() {
    return mDetail;
  }

  /**
   * Uses the application-wide default DataBindingComponent and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static DetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is only valid for detail_route_info.
    return ViewDataBinding
        .<DetailRouteInfoBinding>inflateInternal(inflater, R.layout.detail_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailRouteInfoBinding>inflateInternal(inflater, R.layout.detail_route_info, null, false, component);
  }

  /**
   * Binds an existing view that must already be the root of a detail_route_info layout.
   */
  public static DetailRouteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRouteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from detail_route_info.
    return (DetailRouteInfoBinding)bind(component, view, R.layout.detail_route_info);
  }
}
