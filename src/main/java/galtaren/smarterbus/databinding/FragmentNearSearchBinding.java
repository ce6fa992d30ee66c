/*
 * Declares the typed binding for the near-search layout. It holds final references to twelve views
 * and the bindable variables, with getters for those variables and static factories that inflate
 * the layout or bind to an existing view. Assigning a variable goes through an abstract setter,
 * which a concrete subclass implements. Each getter only returns the value that was last stored.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.Location;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearsearch.Place;
import galtaren.smarterbus.data.nearsearch.Radius;
import galtaren.smarterbus.ui.view.CategoryLayout;
import galtaren.smarterbus.ui.view.LocationButton;
import galtaren.smarterbus.viewmodel.NearSearchViewModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class FragmentNearSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeOff;

  @NonNull
  public final ImageView bikeOn;

  @NonNull
  public final HorizontalScrollView categoryContainer;

  @NonNull
  public final CategoryLayout categoryLayout;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final LocationButton locationButton;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final FrameLayout mapLoadingBackground;

  @NonNull
  public final FrameLayout placeInfoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Protected so the concrete subclass can store and read the variables; each one pairs with an
   * abstract setter and a getter below.
   */
  @Bindable
  protected NearSearchViewModel mViewModel;

  @Bindable
  protected MiniViewModel mVm;

  @Bindable
  protected Data mData;

  @Bindable
  protected Place mPlace;

  @Bindable
  protected Location mUserLocation;

  @Bindable
  protected ListItem<Radius> mRadiusItem;

  /**
   * Primitive, so it reads false until setFromBusStop is called, while the object variables start
   * as null.
   */
  @Bindable
  protected boolean mFromBusStop;

  @Bindable
  protected BusStopItem mSelectedStop;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The views arrive in the order that the subclass passes them.
   */
  protected FragmentNearSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bikeOff, ImageView bikeOn, HorizontalScrollView categoryContainer,
      CategoryLayout categoryLayout, ImageView listIcon, LocationButton locationButton,
      ImageView mapIcon, FrameLayout mapLayout, FrameLayout mapLoadingBackground,
      FrameLayout placeInfoContainer, RecyclerView recyclerView, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeOff = bikeOff;
    this.bikeOn = bikeOn;
    this.categoryContainer = categoryContainer;
    this.categoryLayout = categoryLayout;
    this.listIcon = listIcon;
    this.locationButton = locationButton;
    this.mapIcon = mapIcon;
    this.mapLayout = mapLayout;
    this.mapLoadingBackground = mapLoadingBackground;
    this.placeInfoContainer = placeInfoContainer;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  /**
   * Implementations decide which views a new value refreshes; the getter simply returns
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable NearSearchViewModel viewModel);

  @Nullable
  public NearSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVm(@Nullable MiniViewModel vm);

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  public abstract void setUserLocation(@Nullable Location userLocation);

  @Nullable
  public Location getUserLocation() {
    return mUserLocation;
  }

  public abstract void setRadiusItem(@Nullable ListItem<Radius> radiusItem);

  @Nullable
  public ListItem<Radius> getRadiusItem() {
    return mRadiusItem;
  }

  public abstract void setFromBusStop(boolean fromBusStop);

  public boolean getFromBusStop() {
    return mFromBusStop;
  }

  public abstract void setSelectedStop(@Nullable BusStopItem selectedStop);

  @Nullable
  public BusStopItem getSelectedStop() {
    return mSelectedStop;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static FragmentNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_near_search. When attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<FragmentNearSearchBinding>inflateInternal(inflater, R.layout.fragment_near_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflater has no parent against which to resolve the layout's
    // root layout params.
    return ViewDataBinding.<FragmentNearSearchBinding>inflateInternal(inflater, R.layout.fragment_near_search, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static FragmentNearSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this type.
    return (FragmentNearSearchBinding)bind(component, view, R.layout.fragment_near_search);
  }
}
