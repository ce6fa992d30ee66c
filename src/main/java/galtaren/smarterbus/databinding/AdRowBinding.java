/*
 * Gives typed access to the ad_row layout: the ad container view, the RelativeLayout around it,
 * and two bindable variables, a Data and a MiniViewModel. The setters are abstract and left to the
 * subclass. The getters read the protected fields directly, so they return null until a setter
 * runs. Every static inflate or bind overload ends in ViewDataBinding with R.layout.ad_row, and
 * uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;
import com.rentanix.adlib.AdlibAdViewContainer;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

@SuppressWarnings("unchecked")
public abstract class AdRowBinding extends ViewDataBinding {
  @NonNull
  public final AdlibAdViewContainer adlib;

  @NonNull
  public final RelativeLayout admixerLayout;

  /**
   * Written through the subclass setter or setVariable, and null until one of them runs.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Assigns the two views found by the subclass and passes _localFieldCount through to
   * ViewDataBinding.
   */
  protected AdRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdlibAdViewContainer adlib, RelativeLayout admixerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adlib = adlib;
    this.admixerLayout = admixerLayout;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static AdRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to ad_row. A root given with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<AdRowBinding>inflateInternal(inflater, R.layout.ad_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdRowBinding>inflateInternal(inflater, R.layout.ad_row, null, false, component);
  }

  @NonNull
  public static AdRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ad_row.
    return (AdRowBinding)bind(component, view, R.layout.ad_row);
  }
}
