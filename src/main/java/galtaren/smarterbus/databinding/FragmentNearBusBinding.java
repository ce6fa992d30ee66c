/*
 * Declares the typed binding for the fragment_near_bus layout. It exposes four views: a back
 * ImageButton, a bus-type selector LinearLayout, the RecyclerView list and a ConstraintLayout
 * menu. It also holds four bindable inputs: a Data object, a MiniViewModel and two ListItem
 * selections for radius and bus type. Getters return what the abstract setters last stored.
 * inflate and bind create or attach the binding, using DataBindingUtil's default component when
 * none is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ListItem;

public abstract class FragmentNearBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final LinearLayout busTypeSelect;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout menu;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  /**
   * The radius selection holds an Integer value and the bus-type selection below holds a String;
   * the type parameters must match what callers pass to the setters.
   */
  @Bindable
  protected ListItem<Integer> mRadiusItem;

  @Bindable
  protected ListItem<String> mBusTypeItem;

  /**
   * Views are stored in the same order as the parameters; the caller passes them after finding
   * them in the inflated layout.
   */
  protected FragmentNearBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionbarBack, LinearLayout busTypeSelect, RecyclerView listView,
      ConstraintLayout menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.busTypeSelect = busTypeSelect;
    this.listView = listView;
    this.menu = menu;
  }

  public Data getData() {
    return mData;
  }

  public MiniViewModel getV() {
    return mV;
  }

  public ListItem<Integer> getRadiusItem() {
    return mRadiusItem;
  }

  public ListItem<String> getBusTypeItem() {
    return mBusTypeItem;
  }

  @NonNull
  public static FragmentNearBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_near_bus; when attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentNearBusBinding>inflateInternal(inflater, R.layout.fragment_near_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearBusBinding>inflateInternal(inflater, R.layout.fragment_near_bus, null, false, component);
  }

  public static FragmentNearBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from fragment_near_bus, since the result is cast to this type.
    return (FragmentNearBusBinding)bind(component, view, R.layout.fragment_near_bus);
  }

  /**
   * Each setter is abstract, and until one is called its getter returns null.
   */
  public abstract void setData(@Nullable Data data);

  public abstract void setV(@Nullable MiniViewModel v);

  public abstract void setRadiusItem(@Nullable ListItem<Integer> radiusItem);

  public abstract void setBusTypeItem(@Nullable ListItem<String> busTypeItem);
}
