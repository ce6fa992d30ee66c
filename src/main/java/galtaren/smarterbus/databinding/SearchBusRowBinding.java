package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.ui.util.SpanTextView;
import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

/**
 * Holds the views of R.layout.search_bus_row and the variables data, item and v. Setters are
 * abstract so a subclass can track changes.
 */
public abstract class SearchBusRowBinding extends ViewDataBinding {
  @NonNull
  public final DualFontSizeTextView busArea;

  @NonNull
  public final ImageButton delBtn;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final SpanTextView name;

  @NonNull
  public final TextView typename;

  /**
   * Read through the getters. Set them only through the setters so the rebinding stays in step.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected BusRouteItem mItem;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Views come from the subclass's mapped binding array and are stored as non-null.
   */
  protected SearchBusRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DualFontSizeTextView busArea, ImageButton delBtn, TextView locationName,
      SpanTextView name, TextView typename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busArea = busArea;
    this.delBtn = delBtn;
    this.locationName = locationName;
    this.name = name;
    this.typename = typename;
  }

  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setItem(@Nullable BusRouteItem Item);

  @Nullable
  public BusRouteItem getItem() {
    return mItem;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static SearchBusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependency on DataBindingComponent.
   *
   * Use the other variant which receives the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchBusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<SearchBusRowBinding>inflateInternal(inflater, R.layout.search_bus_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependency on DataBindingComponent.
   *
   * Use the other variant which receives the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchBusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row's root layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<SearchBusRowBinding>inflateInternal(inflater, R.layout.search_bus_row, null, false, component);
  }

  public static SearchBusRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds as type Object and is used by the
   * DataBinding library to avoid direct dependency.
   *
   * Use the other variant which binds the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @Deprecated
  public static SearchBusRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.search_bus_row. The cast assumes the
    // binding found for it is a SearchBusRowBinding.
    return (SearchBusRowBinding)bind(component, view, R.layout.search_bus_row);
  }
}
