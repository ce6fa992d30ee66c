/*
 * Declares the binding type for the edit-card-list layout, exposing its two LinearLayouts found by
 * id and five nullable bindable variables. Each variable has a plain getter and an abstract setter
 * that a subclass must supply. The static factories either inflate R.layout.include_edit_card_list
 * or bind a view already inflated from it, and the overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class IncludeEditCardListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearlayout0;
    @NonNull
    public final LinearLayout linearlayout1;
    /**
     * Written only through subclass setters; the getters below return these fields as they are and
     * cause no rebinding.
     */
    @Bindable
    protected Data mData;
    @Bindable
    protected FavoriteAndHistoryItem mItem2;
    @Bindable
    protected BusRouteItem mItem3;
    @Bindable
    protected MiniViewModel mV;
    @Bindable
    protected WorkFavoriteItem mItem1;

    /**
     * Stores the two layouts found by id; the local field count is passed straight to
     * ViewDataBinding.
     */
    protected IncludeEditCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout linearlayout0,
        @NonNull LinearLayout linearlayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearlayout0 = linearlayout0;
        this.linearlayout1 = linearlayout1;
    }
    /**
     * Abstract so each subclass decides which dirty bit, notification and rebind a new value
     * causes.
     */
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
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
    public abstract void setItem1(@Nullable WorkFavoriteItem Item1);
    @Nullable
    public WorkFavoriteItem getItem1() {
        return mItem1;
    }
    /**
     * With attachToRoot false the root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static IncludeEditCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeEditCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeEditCardListBinding>inflateInternal(inflater, R.layout.include_edit_card_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent at all, so the result is detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static IncludeEditCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeEditCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeEditCardListBinding>inflateInternal(inflater, R.layout.include_edit_card_list, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout; the cast assumes the binding returned for
     * that view is of this type.
     */
    @NonNull
    public static IncludeEditCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeEditCardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeEditCardListBinding)bind(component, view, R.layout.include_edit_card_list);
    }
}
