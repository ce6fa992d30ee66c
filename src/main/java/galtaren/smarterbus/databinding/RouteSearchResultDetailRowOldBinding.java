/*
 * Declares the binding for the route_search_result_detail_row_old layout. Nine views with ids,
 * among them text views, two image views and the left and right containers, are held as public
 * final fields. Three bindable values, a Data, a MiniViewModel and a SearchPathItem.Path, sit in
 * protected fields that a subclass writes through the abstract setters and the getters read back.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * Object-typed variants, which give this layout's id to ViewDataBinding to build the concrete
 * binding.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;

public abstract class RouteSearchResultDetailRowOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endline;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final ImageView pathItem;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageView startend;

  @NonNull
  public final TextView startline;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Typed as SearchPathItem.Path, not the SearchPathItem.Item that the detail binding holds.
   */
  @Bindable
  protected SearchPathItem.Path mItem;

  /**
   * Receives views already found by the subclass, assigned in the order of the parameter list,
   * plus the count of observable fields for the base class to track.
   */
  protected RouteSearchResultDetailRowOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, TextView endline, RelativeLayout left, ImageView pathItem,
      LinearLayout right, ImageView startend, TextView startline, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.endline = endline;
    this.left = left;
    this.pathItem = pathItem;
    this.right = right;
    this.startend = startend;
    this.startline = startline;
    this.time = time;
    this.title = title;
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

  public abstract void setItem(@Nullable SearchPathItem.Path item);

  @Nullable
  public SearchPathItem.Path getItem() {
    return mItem;
  }

  @NonNull
  public static RouteSearchResultDetailRowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailRowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteSearchResultDetailRowOldBinding>inflateInternal(inflater, R.layout.route_search_result_detail_row_old, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSearchResultDetailRowOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailRowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy, for example as a list row.
    return ViewDataBinding.<RouteSearchResultDetailRowOldBinding>inflateInternal(inflater, R.layout.route_search_result_detail_row_old, null, false, component);
  }

  @NonNull
  public static RouteSearchResultDetailRowOldBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, such as a recycled row, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailRowOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from route_search_result_detail_row_old, since
    // ViewDataBinding chooses the binding by layout id.
    return (RouteSearchResultDetailRowOldBinding)bind(component, view, R.layout.route_search_result_detail_row_old);
  }
}
