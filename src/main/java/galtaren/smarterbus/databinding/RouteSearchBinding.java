/*
 * Provides a typed handle for the route_search layout: its views are public final fields, and the
 * bindable variables parent (a UIRouteSearch), v and data are held in protected fields with
 * abstract setters. The getters return the last stored value, which may be null. Every static
 * inflate and bind method targets R.layout.route_search. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import galtaren.smarterbus.ui.UIRouteSearch;

public abstract class RouteSearchBinding extends ViewDataBinding {
  @NonNull
  public final View admixerLayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton changeRouteBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView iconArrive;

  @NonNull
  public final ImageView iconDepart;

  /**
   * No adapter or layout manager is set in this class, so the owning screen must attach both
   * before any results appear.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mapBtnArrival;

  @NonNull
  public final RelativeLayout mapBtnDeparture;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final RelativeLayout mapSectionLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView searchArrival;

  @NonNull
  public final TextView searchDeparture;

  @NonNull
  public final ImageButton searchEditDel0;

  @NonNull
  public final ImageButton searchEditDel1;

  @NonNull
  public final RelativeLayout searchSectionLayout;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final Button tabFavorite;

  @NonNull
  public final Button tabMap;

  @NonNull
  public final Button tabRecent;

  /**
   * The owning screen, which may be null. The subclass setter stores it here and getParent reads
   * it back.
   */
  @Bindable
  protected UIRouteSearch mParent;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected Data mData;

  /**
   * The parameters follow alphabetical order of the field names, so a subclass must pass the views
   * in exactly this order. Swapping two views of the same type would still compile but would bind
   * the wrong view.
   */
  protected RouteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View admixerLayout, ImageButton back, ImageButton changeRouteBtn, LinearLayout emptyLayout,
      ImageView iconArrive, ImageView iconDepart, RecyclerView listView,
      RelativeLayout mapBtnArrival, RelativeLayout mapBtnDeparture, FrameLayout mapLayout,
      RelativeLayout mapSectionLayout, RelativeLayout progressBar, TextView searchArrival,
      TextView searchDeparture, ImageButton searchEditDel0, ImageButton searchEditDel1,
      RelativeLayout searchSectionLayout, LinearLayout tab, Button tabFavorite, Button tabMap,
      Button tabRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admixerLayout = admixerLayout;
    this.back = back;
    this.changeRouteBtn = changeRouteBtn;
    this.emptyLayout = emptyLayout;
    this.iconArrive = iconArrive;
    this.iconDepart = iconDepart;
    this.listView = listView;
    this.mapBtnArrival = mapBtnArrival;
    this.mapBtnDeparture = mapBtnDeparture;
    this.mapLayout = mapLayout;
    this.mapSectionLayout = mapSectionLayout;
    this.progressBar = progressBar;
    this.searchArrival = searchArrival;
    this.searchDeparture = searchDeparture;
    this.searchEditDel0 = searchEditDel0;
    this.searchEditDel1 = searchEditDel1;
    this.searchSectionLayout = searchSectionLayout;
    this.tab = tab;
    this.tabFavorite = tabFavorite;
    this.tabMap = tabMap;
    this.tabRecent = tabRecent;
  }

  /**
   * An implementation must store the value in mParent, or getParent will return a stale screen.
   */
  public abstract void setParent(@Nullable UIRouteSearch parent);

  @Nullable
  public UIRouteSearch getParent() {
    return mParent;
  }

  /**
   * An implementation must store the value in mV so getV returns it.
   */
  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  /**
   * An implementation must store the value in mData so getData returns it.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is passed through unchanged to the inflation.
    return ViewDataBinding.<RouteSearchBinding>inflateInternal(inflater, R.layout.route_search, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<RouteSearchBinding>inflateInternal(inflater, R.layout.route_search, null, false, component);
  }

  /**
   * Wraps an already inflated route_search view tree instead of inflating a new one.
   */
  public static RouteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
    return (RouteSearchBinding)bind(component, view, R.layout.route_search);
  }
}
