/*
 * Holds the bindable distance, point of interest and view model of a nearby-search result row laid
 * out by row_near_search_result. The values live in protected fields that a concrete subclass's
 * setters write, and the getters read them back unchanged. The static helpers inflate the layout
 * or attach to an existing view, using the data binding library's default component by default.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.toast.Poi;

public abstract class RowNearSearchResultBinding extends ViewDataBinding {
  /**
   * mDistance is a primitive double, so it reads 0.0 until setDistance is called.
   */
  @Bindable
  protected double mDistance;

  @Bindable
  protected Poi mPoi;

  @Bindable
  protected MiniViewModel mVm;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected RowNearSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDistance(double Distance);

  public double getDistance() {
    return mDistance;
  }

  public abstract void setPoi(Poi Poi);

  public Poi getPoi() {
    return mPoi;
  }

  public abstract void setVm(MiniViewModel Vm);

  public MiniViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated four-argument
   * overload.
   */
  public static RowNearSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static RowNearSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowNearSearchResultBinding>inflateInternal(inflater, R.layout.row_near_search_result, root, attachToRoot, component);
  }

  public static RowNearSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static RowNearSearchResultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowNearSearchResultBinding>inflateInternal(inflater, R.layout.row_near_search_result, null, false, component);
  }

  /**
   * Binds to an already inflated row_near_search_result view; the cast assumes the view carries
   * that layout.
   */
  public static RowNearSearchResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowNearSearchResultBinding bind(View view, Object component) {
    return (RowNearSearchResultBinding)bind(component, view, R.layout.row_near_search_result);
  }
}
