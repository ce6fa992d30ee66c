/*
 * Declares the binding surface of the include_card_list layout: two public LinearLayout handles
 * and five bindable variables. The variables are a shared Data, a view model, and three item
 * slots, each of a different type. The setters are abstract, so an implementing class decides how
 * an assignment is stored and marked for rebinding, while the getters just return the stored
 * field. The inflate and bind helpers forward to ViewDataBinding with R.layout.include_card_list;
 * the short forms pass DataBindingUtil.getDefaultComponent().
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public abstract class IncludeCardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout0;

  @NonNull
  public final LinearLayout linearlayout1;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected WorkFavoriteItem mItem1;

  @Bindable
  protected FavoriteAndHistoryItem mItem2;

  @Bindable
  protected BusRouteItem mItem3;

  /**
   * Only the two layouts that get public handles are passed in. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected IncludeCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayout0, LinearLayout linearlayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout0 = linearlayout0;
    this.linearlayout1 = linearlayout1;
  }

  /**
   * Abstract like every setter here, so the value is stored through the implementing class rather
   * than by writing mData directly.
   */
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

  public abstract void setItem1(@Nullable WorkFavoriteItem item1);

  @Nullable
  public WorkFavoriteItem getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable FavoriteAndHistoryItem item2);

  @Nullable
  public FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable BusRouteItem item3);

  @Nullable
  public BusRouteItem getItem3() {
    return mItem3;
  }

  @NonNull
  public static IncludeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then takes the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card list under root and attaches it only when attachToRoot is true. root may
    // be null.
    return ViewDataBinding.<IncludeCardListBinding>inflateInternal(inflater, R.layout.include_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must insert the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<IncludeCardListBinding>inflateInternal(inflater, R.layout.include_card_list, null, false, component);
  }

  public static IncludeCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view. The result is cast to
    // this abstract type.
    return (IncludeCardListBinding)bind(component, view, R.layout.include_card_list);
  }
}
