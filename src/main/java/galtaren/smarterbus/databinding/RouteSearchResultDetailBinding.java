/*
 * Declares the binding for the route_search_result_detail layout. Its five views with ids are held
 * as public final fields. Three bindable values, a Data, a Path and a current-location flag, sit
 * in protected fields that a subclass writes through the abstract setters and the getters read
 * back. The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the Object-typed overloads, which hand this layout's id to ViewDataBinding so the
 * library builds the concrete binding.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.routesearch.model.gallarex.Path;

public abstract class RouteSearchResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView transitCount;

  @NonNull
  public final TextView walkTime;

  /**
   * Written only by the concrete setters; the getter returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected Path mPath;

  @Bindable
  protected boolean mIsCurrentLocation;

  /**
   * Receives views the subclass already found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected RouteSearchResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fare, RecyclerView recyclerView, TextView totalTime, TextView transitCount,
      TextView walkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fare = fare;
    this.recyclerView = recyclerView;
    this.totalTime = totalTime;
    this.transitCount = transitCount;
    this.walkTime = walkTime;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setPath(@Nullable Path path);

  @Nullable
  public Path getPath() {
    return mPath;
  }

  public abstract void setIsCurrentLocation(boolean isCurrentLocation);

  public boolean getIsCurrentLocation() {
    return mIsCurrentLocation;
  }

  @NonNull
  public static RouteSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RouteSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteSearchResultDetailBinding>inflateInternal(inflater, R.layout.route_search_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<RouteSearchResultDetailBinding>inflateInternal(inflater, R.layout.route_search_result_detail, null, false, component);
  }

  @NonNull
  public static RouteSearchResultDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RouteSearchResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from route_search_result_detail, because
    // ViewDataBinding picks the concrete binding by that layout id.
    return (RouteSearchResultDetailBinding)bind(component, view, R.layout.route_search_result_detail);
  }
}
