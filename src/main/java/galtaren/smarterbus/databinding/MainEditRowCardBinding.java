/*
 * Holds typed references to the delete and move image views of the main_edit_row_card layout. It
 * also holds five bindable slots: a Data, three item types and a MiniViewModel, each with an
 * abstract setter and a plain getter. Every inflate and bind factory sends
 * R.layout.main_edit_row_card to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class MainEditRowCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteDelete;

  @NonNull
  public final ImageView moveBtn;

  /**
   * These bindable fields are written only by the subclass setters. Each getter returns whatever
   * was last set, including null.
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
   * The subclass passes in the views it has already found, and this constructor only stores the
   * references.
   */
  protected MainEditRowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteDelete, ImageView moveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteDelete = favoriteDelete;
    this.moveBtn = moveBtn;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and requests a rebind; the other
   * four setters work the same way.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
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

  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MainEditRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MainEditRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainEditRowCardBinding>inflateInternal(inflater, R.layout.main_edit_row_card, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the layout params of the root XML element are not resolved against a
   * container.
   */
  @NonNull
  public static MainEditRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MainEditRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainEditRowCardBinding>inflateInternal(inflater, R.layout.main_edit_row_card, null, false, component);
  }

  /**
   * The view must be the root of a main_edit_row_card layout, since that layout id is passed to
   * bind and the result is cast.
   */
  public static MainEditRowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MainEditRowCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainEditRowCardBinding)bind(component, view, R.layout.main_edit_row_card);
  }
}
