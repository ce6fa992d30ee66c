/*
 * Declares the shared shape of a card-row binding: two layout references, five bindable variables
 * with getters, abstract setters left to a concrete subclass, and static factories. Every inflate
 * overload and both bind overloads resolve to the include_edit_card_row layout, and the overloads
 * without a component argument use the default binding component.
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

public abstract class IncludeEditCardRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout0;

  @NonNull
  public final LinearLayout linearlayout1;

  /**
   * Protected so a subclass's setters can write these fields directly; the getters here only read
   * them back.
   */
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
   * Stores the two layouts the subclass pulls from the inflated view; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected IncludeEditCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayout0, LinearLayout linearlayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout0 = linearlayout0;
    this.linearlayout1 = linearlayout1;
  }

  /**
   * The concrete subclass decides whether setting a variable marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public WorkFavoriteItem getItem1() {
    return mItem1;
  }

  @Nullable
  public FavoriteAndHistoryItem getItem2() {
    return mItem2;
  }

  @Nullable
  public BusRouteItem getItem3() {
    return mItem3;
  }

  public abstract void setItem1(@Nullable WorkFavoriteItem item1);

  public abstract void setItem2(@Nullable FavoriteAndHistoryItem item2);

  public abstract void setItem3(@Nullable BusRouteItem item3);

  @NonNull
  public static IncludeEditCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_edit_card_row, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEditCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeEditCardRowBinding>inflateInternal(inflater, R.layout.include_edit_card_row, null, false, component);
  }

  public static IncludeEditCardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEditCardRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated include_edit_card_row view instead of creating a new one.
    return (IncludeEditCardRowBinding)bind(component, view, R.layout.include_edit_card_row);
  }
}
