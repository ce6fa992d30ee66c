/*
 * Exposes the views of the route_search_result_old layout and its two bindable variables, a Data
 * and a MiniViewModel, to code that inflates or attaches that layout. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.route_search_result_old, and casts the result to this type.
 * RouteSearchResultOldBindingImpl supplies the setters and the view updates. Callers keep the
 * returned object, call setV or setData, and read the public view fields directly.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class RouteSearchResultOldBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionbarBack;
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    /**
     * Holds the last value given to setData and is null until then. The Impl's executeBindings
     * never reads it.
     */
    @Bindable
    protected Data mData;
    /**
     * Holds the view model whose properties drive the texts and visibilities and which receives
     * the back action. It is null until setV is called.
     */
    @Bindable
    protected MiniViewModel mV;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView searchResult;

    public abstract void setData(@Nullable Data data);

    public abstract void setV(@Nullable MiniViewModel miniViewModel);

    /**
     * Receives views that the Impl's constructor has already pulled from its bindings array.
     * _localFieldCount is passed straight on to ViewDataBinding.
     */
    protected RouteSearchResultOldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionbarBack, View admixerLayout, ImageView emptyIcon, LinearLayout emptyLayout, TextView emptyText, RecyclerView list, TextView searchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.admixerLayout = admixerLayout;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.list = list;
        this.searchResult = searchResult;
    }

    @Nullable
    public Data getData() {
        return this.mData;
    }

    @Nullable
    public MiniViewModel getV() {
        return this.mV;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, a non-null root only
     * supplies layout parameters for the inflated view.
     */
    @NonNull
    public static RouteSearchResultOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RouteSearchResultOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RouteSearchResultOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_old, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchResultOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is created detached and no parent layout
     * parameters are applied to it.
     */
    @Deprecated
    @NonNull
    public static RouteSearchResultOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RouteSearchResultOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_old, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from route_search_result_old instead of inflating a
     * new one, using the default component.
     */
    public static RouteSearchResultOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouteSearchResultOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchResultOldBinding) bind(component, view, R.layout.route_search_result_old);
    }
}
