/*
 * Declares the binding for the route_search_result_detail_old layout. It exposes the actionbarBack
 * ImageButton, the admixerLayout View, the list RecyclerView and the routeDetail TextView as
 * public final fields. Three bindable values, a Data, a SearchPathItem.Item and a MiniViewModel,
 * are kept in protected fields that a subclass writes through the abstract setters and the getters
 * read. The static inflate and bind overloads go through the Object-typed variants, which pass
 * this layout's id to ViewDataBinding so the library builds the concrete binding.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;

public abstract class RouteSearchResultDetailOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionbarBack;

  /**
   * Typed as a plain View, so code using it can rely only on View methods.
   */
  @NonNull
  public final View admixerLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView routeDetail;

  @Bindable
  protected Data mData;

  /**
   * The Item whose getDetail and getRoute results the concrete binding shows in text views.
   */
  @Bindable
  protected SearchPathItem.Item mItem;

  /**
   * Read by the concrete binding on each bind and again at click time.
   */
  @Bindable
  protected MiniViewModel mV;

  /**
   * Receives the views the subclass found in the inflated layout, together with the count of
   * observable fields for the base class to track.
   */
  protected RouteSearchResultDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionbarBack, View admixerLayout, RecyclerView list,
      TextView routeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.admixerLayout = admixerLayout;
    this.list = list;
    this.routeDetail = routeDetail;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setItem(@Nullable SearchPathItem.Item item);

  @Nullable
  public SearchPathItem.Item getItem() {
    return mItem;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static RouteSearchResultDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteSearchResultDetailOldBinding>inflateInternal(inflater, R.layout.route_search_result_detail_old, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSearchResultDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RouteSearchResultDetailOldBinding>inflateInternal(inflater, R.layout.route_search_result_detail_old, null, false, component);
  }

  @NonNull
  public static RouteSearchResultDetailOldBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from route_search_result_detail_old, since
    // ViewDataBinding selects the binding by layout id.
    return (RouteSearchResultDetailOldBinding)bind(component, view, R.layout.route_search_result_detail_old);
  }
}
