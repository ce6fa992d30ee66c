/*
 * Declares the bindable state of a region search row: an item, a view model and a search-mode
 * flag. It offers getters for them and leaves the setters abstract, so the implementing class
 * records each change and asks for a rebind. The static inflate and bind factories all resolve to
 * the row_region_search layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import galtaren.smarterbus.data.item.LocalItem;

public abstract class RowRegionSearchBinding extends ViewDataBinding {
  // variables
  @Nullable
  @Bindable
  protected LocalItem mItem;
  @Nullable
  @Bindable
  protected MiniViewModel mVm;
  /**
   * Primitive, so it reads false until setIsSearchMode is called.
   */
  @Bindable
  protected boolean mIsSearchMode;

  protected RowRegionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Abstract; getItem only returns whatever an implementation stores in mItem.
   */
  public abstract void setItem(@Nullable LocalItem Item);
  @Nullable
  public LocalItem getItem() {
    return mItem;
  }
  public abstract void setVm(@Nullable MiniViewModel Vm);
  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }
  public abstract void setIsSearchMode(boolean IsSearchMode);
  public boolean getIsSearchMode() {
    return mIsSearchMode;
  }

  @NonNull
  public static RowRegionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_region_search into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated layout.
    return ViewDataBinding.<RowRegionSearchBinding>inflateInternal(inflater, R.layout.row_region_search, root, attachToRoot, component);
  }
  @NonNull
  public static RowRegionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a binding whose root view has no parent yet.
    return ViewDataBinding.<RowRegionSearchBinding>inflateInternal(inflater, R.layout.row_region_search, null, false, component);
  }
  @NonNull
  public static RowRegionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to the row_region_search layout.
    return (RowRegionSearchBinding)bind(component, view, R.layout.row_region_search);
  }
}
