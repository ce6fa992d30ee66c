/*
 * Holds typed references to the views of the include_toolbar_detail_route layout, plus five
 * bindable values. The views are three image buttons, a bus type text, a header row, a route name
 * text and an image view. The values are a data object, a UIDetailRoute parent, a bus route item,
 * a route detail item and a MiniViewModel stored as v. Static inflate and bind methods produce an
 * instance for this layout. Values are supplied through abstract setters implemented by a concrete
 * subclass, and each getter returns what the last setter stored, or null before that.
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
import galtaren.smarterbus.ui.UIDetailRoute;

public abstract class IncludeToolbarDetailRouteBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so a new binding is needed
   * for a different view tree.
   */
  @NonNull
  public final ImageButton addFavorite;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final TextView busType;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final ImageView wifiInfo;

  /**
   * The bindable fields are written only by the subclass setters. Each getter returns its field
   * unchanged.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected UIDetailRoute mParent;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected BusRouteDetailItem mDetail;

  @Bindable
  protected MiniViewModel mV;

  /**
   * The seven views must be passed in declared order. The superclass receives the binding
   * component, the root and the count of observable fields.
   */
  protected IncludeToolbarDetailRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addFavorite, ImageButton back, ImageButton btnHome,
      TextView busType, LinearLayout header, TextView routeName, ImageView wifiInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorite = addFavorite;
    this.back = back;
    this.btnHome = btnHome;
    this.busType = busType;
    this.header = header;
    this.routeName = routeName;
    this.wifiInfo = wifiInfo;
  }

  /**
   * Abstract here. A subclass decides how storing the value schedules a rebind.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  /**
   * Takes the UIDetailRoute that this toolbar binding refers to. getParent returns the same
   * reference.
   */
  public abstract void setParent(@Nullable UIDetailRoute parent);

  @Nullable
  public UIDetailRoute getParent() {
    return mParent;
  }

  public abstract void setItem(@Nullable BusRouteItem item);

  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  public abstract void setDetail(@Nullable BusRouteDetailItem detail);

  @Nullable
  public BusRouteDetailItem getDetail() {
    return mDetail;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  /**
   * Uses the default binding component. With attachToRoot true the views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeToolbarDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific component. inflateInternal inflates include_toolbar_detail_route
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarDetailRouteBinding>inflateInternal(inflater, R.layout.include_toolbar_detail_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the views are unattached and get no layout parameters from a
   * parent.
   */
  @NonNull
  public static IncludeToolbarDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarDetailRouteBinding>inflateInternal(inflater, R.layout.include_toolbar_detail_route, null, false, component);
  }

  /**
   * Attaches to an already inflated view. The base bind is given include_toolbar_detail_route's
   * id, so the view should be that layout's root.
   */
  public static IncludeToolbarDetailRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarDetailRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeToolbarDetailRouteBinding)bind(component, view, R.layout.include_toolbar_detail_route);
  }
}
