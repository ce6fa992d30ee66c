/*
 * Typed binding for the row_near_search_list_bus layout. It holds the distance, view model, data,
 * place and two bus stops that a row binds. All static inflate and bind overloads resolve to
 * R.layout.row_near_search_list_bus. When none is given, they take the default binding component
 * from DataBindingUtil. The setters are abstract and left to a subclass; the getters read the
 * stored fields directly.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearsearch.Place;

public abstract class RowNearSearchListBusBinding extends ViewDataBinding {
  /**
   * A primitive double, so it reads 0.0 before setDistance is called and cannot hold null.
   */
  @Bindable
  protected double mDistance;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected Data mData;

  @Bindable
  protected Place mPlace;

  /**
   * mStop and mSelectedStop share the BusStopItem type but are separate variables, each with its
   * own setter and getter.
   */
  @Bindable
  protected BusStopItem mStop;

  @Bindable
  protected BusStopItem mSelectedStop;

  /**
   * No views are exposed by id, so the constructor only forwards to ViewDataBinding.
   */
  protected RowNearSearchListBusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDistance(double distance);

  public abstract void setVm(@Nullable MiniViewModel vm);

  public abstract void setData(@Nullable Data data);

  public abstract void setPlace(@Nullable Place place);

  public abstract void setStop(@Nullable BusStopItem stop);

  public abstract void setSelectedStop(@Nullable BusStopItem selectedStop);

  /**
   * Returns the stored field directly, whether or not the views have been rebound since it was
   * set.
   */
  public double getDistance() {
    return mDistance;
  }

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @Nullable
  public BusStopItem getStop() {
    return mStop;
  }

  @Nullable
  public BusStopItem getSelectedStop() {
    return mSelectedStop;
  }

  @NonNull
  public static RowNearSearchListBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNearSearchListBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNearSearchListBusBinding>inflateInternal(inflater, R.layout.row_near_search_list_bus, root, attachToRoot, component);
  }

  @NonNull
  public static RowNearSearchListBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNearSearchListBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned row is not attached to
    // any view group.
    return ViewDataBinding.<RowNearSearchListBusBinding>inflateInternal(inflater, R.layout.row_near_search_list_bus, null, false, component);
  }

  public static RowNearSearchListBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNearSearchListBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this binding type.
    return (RowNearSearchListBusBinding)bind(component, view, R.layout.row_near_search_list_bus);
  }
}
