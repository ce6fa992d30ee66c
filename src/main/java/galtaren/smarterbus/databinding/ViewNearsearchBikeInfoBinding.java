/*
 * Abstract binding for the near-search bike info layout that exposes its two id'd TextViews, name
 * and typeName, as public fields. It holds five bindable values: a MiniViewModel, a BikeStation,
 * the selected BusStopItem, a distance and a flag to show it. The subclass passes the TextViews in
 * through the constructor and implements the setters, while the getters only return the stored
 * fields. The static inflate overloads create the layout and bind attaches to an existing view,
 * with the shorter forms using DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearsearch.BikeStation;

public abstract class ViewNearsearchBikeInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor by the subclass, and being final they keep pointing at the views
   * of this layout instance.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeName;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected BikeStation mBikeStation;

  @Bindable
  protected BusStopItem mSelectedStop;

  /**
   * Boxed types, so distance and showDistance stay null until set, and unboxing them without a
   * null check throws.
   */
  @Bindable
  protected Double mDistance;

  @Bindable
  protected Boolean mShowDistance;

  protected ViewNearsearchBikeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.typeName = typeName;
  }

  public MiniViewModel getVm() {
    return mVm;
  }

  public BikeStation getBikeStation() {
    return mBikeStation;
  }

  public BusStopItem getSelectedStop() {
    return mSelectedStop;
  }

  public Double getDistance() {
    return mDistance;
  }

  public Boolean getShowDistance() {
    return mShowDistance;
  }

  public abstract void setVm(MiniViewModel vm);

  /**
   * The parameter is named bike but fills mBikeStation, which getBikeStation reads back.
   */
  public abstract void setBikeStation(BikeStation bike);

  public abstract void setSelectedStop(BusStopItem stop);

  public abstract void setDistance(Double distance);

  public abstract void setShowDistance(Boolean showDistance);

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ViewNearsearchBikeInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_nearsearch_bike_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNearsearchBikeInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNearsearchBikeInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_bike_info, root, attachToRoot, component);
  }

  /**
   * Builds the view with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ViewNearsearchBikeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_nearsearch_bike_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNearsearchBikeInfoBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNearsearchBikeInfoBinding>inflateInternal(inflater, R.layout.view_nearsearch_bike_info, null, false, component);
  }

  /**
   * The view must already come from view_nearsearch_bike_info, since that layout id is passed
   * along with it.
   */
  public static ViewNearsearchBikeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewNearsearchBikeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNearsearchBikeInfoBinding)bind(component, view, R.layout.view_nearsearch_bike_info);
  }
}
