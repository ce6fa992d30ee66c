/*
 * Declares the binding contract for the main_row_card layout. It holds three view references fixed
 * at construction and three nullable bindable values, and static factories inflate the layout or
 * wrap an already inflated view. The setters are abstract and are implemented by a subclass that
 * updates the views, while the getters here return the stored values unchanged.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.MainDataHolder;

public abstract class MainRowCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmBtn;

  /**
   * The card's row content is held as a nested binding rather than a view, so values reach it
   * through that binding's own setters.
   */
  @NonNull
  public final IncludeCardRowBinding includeCardRow;

  @NonNull
  public final ImageView settingBtn;

  @Bindable
  protected MainDataHolder mMainData;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * A subclass must supply the views in this order: alarm button, included row binding, settings
   * button. Each is stored as passed.
   */
  protected MainRowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmBtn, IncludeCardRowBinding includeCardRow, ImageView settingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmBtn = alarmBtn;
    this.includeCardRow = includeCardRow;
    this.settingBtn = settingBtn;
  }

  public abstract void setMainData(@Nullable MainDataHolder mainData);

  @Nullable
  public MainDataHolder getMainData() {
    return mMainData;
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
  public static MainRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that calls inflateInternal for
    // main_row_card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRowCardBinding>inflateInternal(inflater, R.layout.main_row_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached and the caller must add it to a container.
   */
  @NonNull
  public static MainRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRowCardBinding>inflateInternal(inflater, R.layout.main_row_card, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from main_row_card, using the default component.
   */
  public static MainRowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRowCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainRowCardBinding)bind(component, view, R.layout.main_row_card);
  }
}
