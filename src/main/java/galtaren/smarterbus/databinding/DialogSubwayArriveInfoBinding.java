/*
 * Declares the typed binding for the dialog_subway_arrive_info layout, with two bindable inputs: a
 * list of SubwayRealtimeArrival and a SubPath. The getters return whatever the abstract setters
 * last stored in the protected fields. DialogSubwayArriveInfoBindingImpl implements those setters
 * and turns the values into text and visibility. Instances come from the static inflate and bind
 * methods.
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

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival;

public abstract class DialogSubwayArriveInfoBinding extends ViewDataBinding {
  /**
   * Stays null until setArrivalList is called, so the getter can return null.
   */
  @Bindable
  protected List<SubwayRealtimeArrival> mArrivalList;

  @Bindable
  protected SubPath mSubPath;

  /**
   * No views are exposed as fields here, so the layout's views are reached only through the bound
   * variables.
   */
  protected DialogSubwayArriveInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SubPath getSubPath() {
    return mSubPath;
  }

  public List<SubwayRealtimeArrival> getArrivalList() {
    return mArrivalList;
  }

  @NonNull
  public static DialogSubwayArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubwayArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubwayArriveInfoBinding>inflateInternal(inflater, R.layout.dialog_subway_arrive_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubwayArriveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubwayArriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubwayArriveInfoBinding>inflateInternal(inflater, R.layout.dialog_subway_arrive_info, null, false, component);
  }

  public static DialogSubwayArriveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubwayArriveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_subway_arrive_info.
    return (DialogSubwayArriveInfoBinding)bind(component, view, R.layout.dialog_subway_arrive_info);
  }

  /**
   * Setting either value marks it dirty and schedules a rebind in the implementation; it does not
   * bind immediately.
   */
  public abstract void setArrivalList(@Nullable List<SubwayRealtimeArrival> arrivalList);

  public abstract void setSubPath(@Nullable SubPath subPath);
}
