/*
 * Holds the bindable state of a nearby-search subway row: distance, view model, place, station
 * list and selected stop, each in a protected field that a concrete subclass fills through the
 * abstract setters. Static inflate and bind helpers create an instance for the
 * row_near_search_list_subway layout or attach one to a view already inflated from it, and they
 * pass the data binding library's default component when the caller gives none. The getters return
 * whatever the last setter call stored.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearsearch.Place;
import galtaren.smarterbus.data.nearbysearch.SubwayStation;

public abstract class RowNearSearchListSubwayBinding extends ViewDataBinding {
  @Bindable
  protected double mDistance;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected Place mPlace;

  @Bindable
  protected List<SubwayStation> mStations;

  @Bindable
  protected BusStopItem mSelectedStop;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * the concrete subclass passes zero.
   */
  protected RowNearSearchListSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the concrete subclass each setter stores its value in the matching field, marks a dirty bit
   * and requests a rebind; the getters below only read the fields.
   */
  public abstract void setDistance(double Distance);

  public double getDistance() {
    return mDistance;
  }

  public abstract void setVm(MiniViewModel Vm);

  public MiniViewModel getVm() {
    return mVm;
  }

  public abstract void setPlace(Place Place);

  public Place getPlace() {
    return mPlace;
  }

  public abstract void setStations(List<SubwayStation> Stations);

  public List<SubwayStation> getStations() {
    return mStations;
  }

  public abstract void setSelectedStop(BusStopItem SelectedStop);

  public BusStopItem getSelectedStop() {
    return mSelectedStop;
  }

  /**
   * Uses the default component; with attachToRoot false the returned root view is not added to
   * root.
   */
  public static RowNearSearchListSubwayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static RowNearSearchListSubwayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowNearSearchListSubwayBinding>inflateInternal(inflater, R.layout.row_near_search_list_subway, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a parent view are not applied to the row.
   */
  public static RowNearSearchListSubwayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static RowNearSearchListSubwayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowNearSearchListSubwayBinding>inflateInternal(inflater, R.layout.row_near_search_list_subway, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from row_near_search_list_subway; the cast
   * assumes the view carries that layout.
   */
  public static RowNearSearchListSubwayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowNearSearchListSubwayBinding bind(View view, Object component) {
    return (RowNearSearchListSubwayBinding)bind(component, view, R.layout.row_near_search_list_subway);
  }
}
