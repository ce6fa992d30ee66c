/*
 * Declares the bindable state for the include_card_row layout: two final LinearLayout references
 * and five @Bindable inputs whose setters a subclass must implement, each getter returning its
 * stored field unchanged. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.include_card_row and cast the result to this type.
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

public abstract class IncludeCardRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout0;

  @NonNull
  public final LinearLayout linearlayout1;

  @Bindable
  protected Data mData;

  @Bindable
  protected WorkFavoriteItem mItem1;

  @Bindable
  protected FavoriteAndHistoryItem mItem2;

  @Bindable
  protected BusRouteItem mItem3;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Both layout references are fixed at construction. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected IncludeCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayout0, LinearLayout linearlayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout0 = linearlayout0;
    this.linearlayout1 = linearlayout1;
  }

  /**
   * The setters are abstract so the concrete binding can mark its own dirty bit and request a
   * rebind. The fields are protected so that subclass can assign them.
   */
  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setItem1(@Nullable WorkFavoriteItem Item1);

  @Nullable
  public WorkFavoriteItem getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable FavoriteAndHistoryItem Item2);

  @Nullable
  public FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable BusRouteItem Item3);

  @Nullable
  public BusRouteItem getItem3() {
    return mItem3;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and only with attachToRoot true is
   * the inflated view added to it.
   */
  @NonNull
  public static IncludeCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeCardRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_card_row, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, as the delegate below shows.
   */
  @NonNull
  public static IncludeCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeCardRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_card_row, null, false,
        component);
  }

  /**
   * Binds an already inflated view using the default component. The cast in the delegate requires
   * that the view was built from include_card_row.
   */
  @NonNull
  public static IncludeCardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCardRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCardRowBinding) bind(component, view, R.layout.include_card_row);
  }
}
