/*
 * Declares the binding contract for the editable row layout main_edit_row_list. It exposes two
 * image views and holds five nullable bindable values, and static factories either inflate the
 * layout or wrap a view already inflated from it. The setters are abstract, so a concrete subclass
 * decides how each value reaches the views, while the getters here only return the stored fields.
 * Callers inflate or bind first, then set values, and the subclass refreshes the views on its next
 * binding pass.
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

/**
 * A subclass must pass the located views through the protected constructor, because both view
 * fields are final and are assigned only there.
 */
public abstract class MainEditRowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteDelete;

  @NonNull
  public final ImageView moveBtn;

  @Bindable
  protected WorkFavoriteItem mItem1;

  @Bindable
  protected FavoriteAndHistoryItem mItem2;

  @Bindable
  protected Data mData;

  @Bindable
  protected MiniViewModel mV;

  @Bindable
  protected BusRouteItem mItem3;

  /**
   * The local field count goes straight to ViewDataBinding, and the two views are stored exactly
   * as passed.
   */
  protected MainEditRowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteDelete, ImageView moveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteDelete = favoriteDelete;
    this.moveBtn = moveBtn;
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

  public abstract void setItem3(@Nullable BusRouteItem item3);

  @Nullable
  public BusRouteItem getItem3() {
    return mItem3;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both paths end
   * in the same inflateInternal call for main_edit_row_list.
   */
  @NonNull
  public static MainEditRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEditRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainEditRowListBinding>inflateInternal(inflater, R.layout.main_edit_row_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static MainEditRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEditRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainEditRowListBinding>inflateInternal(inflater, R.layout.main_edit_row_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_edit_row_list, using the default component; the cast
   * expects the lookup to yield a binding of this type.
   */
  public static MainEditRowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainEditRowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainEditRowListBinding)bind(component, view, R.layout.main_edit_row_list);
  }
}
