/*
 * Typed binding for the row_near_search_list_bike layout. It holds the bike station, distance,
 * view model, place and selected stop that a row binds. Every static inflate and bind overload
 * resolves to R.layout.row_near_search_list_bike. When none is given, the default binding
 * component comes from DataBindingUtil. The setters are abstract and left to a subclass; the
 * getters read the stored fields directly.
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
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearsearch.BikeStation;
import galtaren.smarterbus.data.nearsearch.Place;

public abstract class RowNearSearchListBikeBinding extends ViewDataBinding {
  @Bindable
  protected BikeStation mBikeStation;

  /**
   * A primitive double, so it reads 0.0 until setDistance is called and can never be null.
   */
  @Bindable
  protected double mDistance;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected Place mPlace;

  @Bindable
  protected BusStopItem mSelectedStop;

  /**
   * No views are exposed by id, so the constructor only forwards to ViewDataBinding.
   */
  protected RowNearSearchListBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBikeStation(@Nullable BikeStation bikeStation);

  public abstract void setDistance(double distance);

  public abstract void setVm(@Nullable MiniViewModel vm);

  public abstract void setPlace(@Nullable Place place);

  public abstract void setSelectedStop(@Nullable BusStopItem selectedStop);

  /**
   * Returns the stored value even when a rebind for it is still pending.
   */
  public double getDistance() {
    return mDistance;
  }

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @Nullable
  public BikeStation getBikeStation() {
    return mBikeStation;
  }

  @Nullable
  public BusStopItem getSelectedStop() {
    return mSelectedStop;
  }

  @NonNull
  public static RowNearSearchListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNearSearchListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNearSearchListBikeBinding>inflateInternal(inflater, R.layout.row_near_search_list_bike, root, attachToRoot, component);
  }

  @NonNull
  public static RowNearSearchListBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNearSearchListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned row is not attached to
    // any view group.
    return ViewDataBinding.<RowNearSearchListBikeBinding>inflateInternal(inflater, R.layout.row_near_search_list_bike, null, false, component);
  }

  public static RowNearSearchListBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNearSearchListBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RowNearSearchListBikeBinding)bind(component, view, R.layout.row_near_search_list_bike);
  }
}
