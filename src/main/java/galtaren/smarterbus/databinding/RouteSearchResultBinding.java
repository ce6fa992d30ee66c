/*
 * Declares the abstract binding for the route search result screen. It holds the six views that
 * other code reaches directly, the three bindable variables with their getters, and abstract
 * setters that the implementation supplies. Every static inflate and bind method resolves layout
 * route_search_result, either by inflating it or by attaching to an existing view, with the
 * default binding component or an explicit one.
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
import galtaren.smarterbus.routesearch.model.gallarex.Result;

public abstract class RouteSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionbarBack;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout tab;
    /**
     * Only the implementation's setters write these fields; the getters return each value as last
     * set, and null before any set.
     */
    @Bindable
    protected MiniViewModel mV;
    @Bindable
    protected Integer mType;
    @Bindable
    protected Result mResult;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the views arrive
     * already cast from the slots that mapBindings filled.
     */
    protected RouteSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionbarBack,
                                       ImageView emptyIcon, LinearLayout emptyLayout, TextView emptyText, RecyclerView list,
                                       LinearLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.list = list;
        this.tab = tab;
    }

    public abstract void setV(@Nullable MiniViewModel V);

    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

    public abstract void setType(@Nullable Integer Type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setResult(@Nullable Result Result);

    @Nullable
    public Result getResult() {
        return mResult;
    }

    @NonNull
    public static RouteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // The forms without a component argument pass on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for the inflated view.
        return ViewDataBinding.<RouteSearchResultBinding>inflateInternal(inflater, R.layout.route_search_result,
                root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // container.
        return ViewDataBinding.<RouteSearchResultBinding>inflateInternal(inflater,
                R.layout.route_search_result, null, false, component);
    }

    public static RouteSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouteSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from route_search_result, because the returned binding
        // is cast to this type.
        return (RouteSearchResultBinding) bind(component, view, R.layout.route_search_result);
    }
}
