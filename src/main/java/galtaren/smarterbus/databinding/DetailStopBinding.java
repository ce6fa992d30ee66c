/*
 * Declares the abstract binding for the detail_stop layout. Final fields hold the layout's views
 * and two included bindings, and protected bindable fields hold six variables whose setters
 * subclasses implement while the getters here return the stored values. The static inflate and
 * bind methods build instances through the data binding library for R.layout.detail_stop, using
 * the default component unless a component is passed in.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class DetailStopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addFavorite;

  @NonNull
  public final View admixerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * arriveInfoRoot and routeHeader are child bindings of included layouts, not plain views; their
   * own fields reach the included views.
   */
  @NonNull
  public final IncludeStopArriveInfoBinding arriveInfoRoot;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final RelativeLayout detailStopLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RefreshView refreshBtn;

  @NonNull
  public final RecyclerView relatedRouteList;

  @NonNull
  public final IncludeStopHeaderBinding routeHeader;

  @NonNull
  public final Button routeTop;

  @Bindable
  protected Data mData;

  @Bindable
  protected BusStopItem mItem;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected String mArriveTitle;

  @Bindable
  protected String mArriveRoutes;

  /**
   * A raw ArrayList, so element types are not checked at compile time.
   */
  @Bindable
  protected ArrayList mBusTypeList;

  /**
   * Receives views already located by the subclass and forwards the local field count to
   * ViewDataBinding.
   */
  protected DetailStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addFavorite, View admixerLayout, AppBarLayout appBarLayout,
      IncludeStopArriveInfoBinding arriveInfoRoot, ImageButton back, ImageButton btnHome,
      RelativeLayout detailStopLayout, RelativeLayout header, RefreshView refreshBtn,
      RecyclerView relatedRouteList, IncludeStopHeaderBinding routeHeader, Button routeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorite = addFavorite;
    this.admixerLayout = admixerLayout;
    this.appBarLayout = appBarLayout;
    this.arriveInfoRoot = arriveInfoRoot;
    this.back = back;
    this.btnHome = btnHome;
    this.detailStopLayout = detailStopLayout;
    this.header = header;
    this.refreshBtn = refreshBtn;
    this.relatedRouteList = relatedRouteList;
    this.routeHeader = routeHeader;
    this.routeTop = routeTop;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setItem(@Nullable BusStopItem Item);

  @Nullable
  public BusStopItem getItem() {
    return mItem;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  public abstract void setArriveTitle(@Nullable String ArriveTitle);

  @Nullable
  public String getArriveTitle() {
    return mArriveTitle;
  }

  public abstract void setArriveRoutes(@Nullable String ArriveRoutes);

  @Nullable
  public String getArriveRoutes() {
    return mArriveRoutes;
  }

  public abstract void setBusTypeList(@Nullable ArrayList BusTypeList);

  @Nullable
  public ArrayList getBusTypeList() {
    return mBusTypeList;
  }

  @NonNull
  public static DetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.detail_stop and returns its binding, cast to this type.
    return (DetailStopBinding)ViewDataBinding.<DetailStopBinding>inflateInternal(inflater, R.layout.detail_stop, root, attachToRoot, component);
  }

  @NonNull
  public static DetailStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return (DetailStopBinding)ViewDataBinding.<DetailStopBinding>inflateInternal(inflater, R.layout.detail_stop, null, false, component);
  }

  public static DetailStopBinding bind(@NonNull View view) {
    // Expects a view inflated from detail_stop and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailStopBinding)bind(component, view, R.layout.detail_stop);
  }
}
