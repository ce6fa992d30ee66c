/*
 * Exposes the routeDetail text view of the route_search_result_row_old layout and three bindable
 * variables: a Data, a SearchPathItem.Item and a MiniViewModel. Every inflate and bind overload
 * resolves R.layout.route_search_result_row_old through ViewDataBinding and casts the result.
 * RouteSearchResultRowOldBindingImpl implements the setters that render the item's texts.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;

public abstract class RouteSearchResultRowOldBinding extends ViewDataBinding {
    /**
     * The Impl passes this to the item's getDetail and getRoute, so setting it redraws both texts.
     */
    @Bindable
    protected Data mData;
    /**
     * The row's search result. It supplies both texts and is sent to the view model when the row
     * is tapped.
     */
    @Bindable
    protected SearchPathItem.Item mItem;
    /**
     * Read only when the row is tapped.
     */
    @Bindable
    protected MiniViewModel mV;
    @NonNull
    public final TextView routeDetail;

    public abstract void setData(@Nullable Data data);

    public abstract void setItem(@Nullable SearchPathItem.Item item);

    public abstract void setV(@Nullable MiniViewModel miniViewModel);

    /**
     * routeDetail comes from slot 1 of the Impl's bindings array.
     */
    protected RouteSearchResultRowOldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView routeDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeDetail = routeDetail;
    }

    @Nullable
    public Data getData() {
        return this.mData;
    }

    @Nullable
    public MiniViewModel getV() {
        return this.mV;
    }

    @Nullable
    public SearchPathItem.Item getItem() {
        return this.mItem;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static RouteSearchResultRowOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RouteSearchResultRowOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RouteSearchResultRowOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_row_old, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchResultRowOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @Deprecated
    @NonNull
    public static RouteSearchResultRowOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RouteSearchResultRowOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_row_old, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from route_search_result_row_old, using the default
     * component.
     */
    public static RouteSearchResultRowOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouteSearchResultRowOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchResultRowOldBinding) bind(component, view, R.layout.route_search_result_row_old);
    }
}
