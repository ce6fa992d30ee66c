/*
 * Declares the typed view fields and bindable variables for the detail_stop_row layout, together
 * with static factories that create instances. inflate builds a new view hierarchy from
 * R.layout.detail_stop_row, while bind attaches to a view that is already inflated. Both use the
 * default DataBindingComponent unless a component is passed. The concrete subclass supplies the
 * abstract setters that record changes and schedule rebinding; the getters here only return the
 * stored fields.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class DetailStopRowBinding extends ViewDataBinding {

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout innerBusStopRow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ProgressBar rowProgress;

  /**
   * These protected fields are written by the subclass setters and read in its binding pass; each
   * getter returns its field unchanged, or null until it is set.
   */
  @Bindable
  protected galtaren.smarterbus.data.Data mData;

  @Bindable
  protected galtaren.smarterbus.ui.UIDetailStop mParent;

  @Bindable
  protected galtaren.smarterbus.data.item.BusRouteItem mItem;

  @Bindable
  protected galtaren.smarterbus.data.item.FavoriteAndHistoryItem mItem2;

  @Bindable
  protected MiniViewModel mV;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the five views are
   * the ones the subclass resolved from its binding slots.
   */
  protected DetailStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, LinearLayout innerBusStopRow, LinearLayout linearLayout2,
      LinearLayout nameLayout, ProgressBar rowProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.innerBusStopRow = innerBusStopRow;
    this.linearLayout2 = linearLayout2;
    this.nameLayout = nameLayout;
    this.rowProgress = rowProgress;
  }

  public abstract void setData(@Nullable galtaren.smarterbus.data.Data data);

  @Nullable
  public galtaren.smarterbus.data.Data getData() {
    return mData;
  }

  public abstract void setParent(@Nullable galtaren.smarterbus.ui.UIDetailStop parent);

  @Nullable
  public galtaren.smarterbus.ui.UIDetailStop getParent() {
    return mParent;
  }

  public abstract void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem item);

  @Nullable
  public galtaren.smarterbus.data.item.BusRouteItem getItem() {
    return mItem;
  }

  public abstract void setItem2(
      @Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2);

  @Nullable
  public galtaren.smarterbus.data.item.FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static DetailStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot true adds the
    // row to root; false uses root only to compute layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailStopRowBinding>inflateInternal(inflater, R.layout.detail_stop_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailStopRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailStopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<DetailStopRowBinding>inflateInternal(inflater, R.layout.detail_stop_row, null, false, component);
  }

  public static DetailStopRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailStopRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view using the detail_stop_row layout id, then casts
    // the result to this type.
    return (DetailStopRowBinding)bind(component, view, R.layout.detail_stop_row);
  }
}
