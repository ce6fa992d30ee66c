/*
 * Declares the binding contract for the main_row_header layout, whose only bound value is a
 * nullable region name string. A subclass implements setRegionName to push the name into the
 * layout, and getRegionName returns the last stored value. The static factories inflate the
 * layout, with or without a parent, or wrap a view already inflated from it.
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

import galtaren.smarterbus.R;

public abstract class MainRowHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mRegionName;

  /**
   * No view references are kept, so the constructor only passes the component, root and local
   * field count to ViewDataBinding.
   */
  protected MainRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRegionName(@Nullable String regionName);

  @Nullable
  public String getRegionName() {
    return mRegionName;
  }

  @NonNull
  public static MainRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that calls inflateInternal for
    // main_row_header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRowHeaderBinding>inflateInternal(inflater, R.layout.main_row_header, root, attachToRoot, component);
  }

  /**
   * Without a parent the layout is inflated detached, and the caller must add the root view to a
   * container.
   */
  @NonNull
  public static MainRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRowHeaderBinding>inflateInternal(inflater, R.layout.main_row_header, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from main_row_header, using the default component.
   */
  public static MainRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainRowHeaderBinding)bind(component, view, R.layout.main_row_header);
  }
}
