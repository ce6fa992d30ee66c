/*
 * Holds typed references to the views of the include_stop_header layout and the bindable values it
 * uses: a data object, a bus stop item, a MiniViewModel stored as v, and a bus type list. Static
 * inflate and bind methods create an instance or attach one to an existing view. Callers then pass
 * values through the abstract setters, which a subclass implements to mark the value dirty and
 * schedule a rebind. Each getter returns what the last setter stored, null before any call.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public abstract class IncludeStopHeaderBinding extends ViewDataBinding {
  /**
   * Container passed to ViewAdapter.setBusTypeImgListHeader together with data and the bus type
   * list.
   */
  @NonNull
  public final LinearLayout busTypeImgLayoutHeader;

  @NonNull
  public final LinearLayout info;

  /**
   * Container that holds the included subway list layout. Its nested binding is kept by the
   * subclass.
   */
  @NonNull
  public final LinearLayout subway;

  @Bindable
  protected Data mData;

  @Bindable
  protected BusStopItem mItem;

  /**
   * In the subclass, the click handlers call act on this value only when it is non-null. The value
   * is also handed to the nested subway binding.
   */
  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected ArrayList mBusTypeList;

  /**
   * The three views must be resolved from the inflated root in declared order. _localFieldCount
   * goes to the superclass, which uses it for observable-field tracking.
   */
  protected IncludeStopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout busTypeImgLayoutHeader, LinearLayout info, LinearLayout subway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busTypeImgLayoutHeader = busTypeImgLayoutHeader;
    this.info = info;
    this.subway = subway;
  }

  /**
   * In the subclass this stores mData, marks it dirty and requests a rebind. It affects the
   * next-stop text, the image row and the nested subway binding.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  /**
   * In the subclass the item drives the arsId text, the subway row visibility and the next-stop
   * text.
   */
  public abstract void setItem(@Nullable BusStopItem item);

  @Nullable
  public BusStopItem getItem() {
    return mItem;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  public abstract void setBusTypeList(@Nullable ArrayList busTypeList);

  @Nullable
  public ArrayList getBusTypeList() {
    return mBusTypeList;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeStopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStopHeaderBinding>inflateInternal(inflater, R.layout.include_stop_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the views are unattached and get no layout parameters from a
   * parent.
   */
  @NonNull
  public static IncludeStopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeStopHeaderBinding>inflateInternal(inflater, R.layout.include_stop_header, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The base bind is given include_stop_header's id,
   * so the view should be that layout's root.
   */
  public static IncludeStopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeStopHeaderBinding)bind(component, view, R.layout.include_stop_header);
  }
}
