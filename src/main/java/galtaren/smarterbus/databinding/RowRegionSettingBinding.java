/*
 * Declares the bindable state of a region settings row, a Data value, a Region and an expanded
 * flag, and exposes five views of the row_region_setting layout as public final fields that
 * callers can reach directly. The constructor takes those views from the implementing class.
 * Setters are abstract and getters just return the stored fields. The static inflate and bind
 * factories all resolve to row_region_setting, with the overloads without a component passing
 * DataBindingUtil.getDefaultComponent().
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.Region;

public abstract class RowRegionSettingBinding extends ViewDataBinding {
  // variables
  @Nullable
  @Bindable
  protected Data mData;
  @Nullable
  @Bindable
  protected Region mRegion;
  /**
   * Primitive, so it is false until setExpanded runs.
   */
  @Bindable
  protected boolean mExpanded;
  @NonNull
  public final FrameLayout cities;
  @NonNull
  public final ImageView dropdown;
  @NonNull
  public final LinearLayout dropdownLayout;
  /**
   * This class sets neither the adapter nor the layout manager of this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView selectAll;

  protected RowRegionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cities, ImageView dropdown, LinearLayout dropdownLayout,
      RecyclerView recyclerView, TextView selectAll) {
    // The view fields are final and assigned only here, so each stays the same view for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cities = cities;
    this.dropdown = dropdown;
    this.dropdownLayout = dropdownLayout;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
  }
  /**
   * Abstract; getData only returns whatever an implementation stores in mData.
   */
  public abstract void setData(@Nullable Data Data);
  @Nullable
  public Data getData() {
    return mData;
  }
  public abstract void setRegion(@Nullable Region Region);
  @Nullable
  public Region getRegion() {
    return mRegion;
  }
  public abstract void setExpanded(boolean Expanded);
  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static RowRegionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_region_setting into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<RowRegionSettingBinding>inflateInternal(inflater, R.layout.row_region_setting, root, attachToRoot, component);
  }
  @NonNull
  public static RowRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a binding whose root view has no parent yet.
    return ViewDataBinding.<RowRegionSettingBinding>inflateInternal(inflater, R.layout.row_region_setting, null, false, component);
  }
  @NonNull
  public static RowRegionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowRegionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to the row_region_setting layout.
    return (RowRegionSettingBinding)bind(component, view, R.layout.row_region_setting);
  }
}
