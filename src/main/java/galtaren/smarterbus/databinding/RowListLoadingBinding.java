/*
 * Typed binding for the row_list_loading layout, which binds no variables and exposes no views by
 * id. Its inflate and bind overloads all resolve to R.layout.row_list_loading. When none is
 * passed, they use the default binding component from DataBindingUtil.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class RowListLoadingBinding extends ViewDataBinding {
  /**
   * There are no views or variables to store, so the constructor only forwards to ViewDataBinding.
   */
  protected RowListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListLoadingBinding>inflateInternal(inflater, R.layout.row_list_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RowListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the row view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListLoadingBinding>inflateInternal(inflater, R.layout.row_list_loading, null, false, component);
  }

  public static RowListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, and casts the result
    // to this type.
    return (RowListLoadingBinding)bind(component, view, R.layout.row_list_loading);
  }
}
