/*
 * Declares the binding for a favourite or history row. It captures three views at construction,
 * holds three bindable variables whose setters a subclass supplies, and offers static helpers that
 * inflate the row layout or bind an existing view. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component on to their component-taking forms.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RouteSearchFavoriteRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btn0;
    @NonNull
    public final android.widget.Button btn1;
    @NonNull
    public final android.widget.TextView name1;
    /**
     * The getters below read these fields. Whether a change triggers a rebind depends on the
     * subclass setters.
     */
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected galtaren.smarterbus.data.item.FavoriteAndHistoryItem mItem;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * Stores the three views passed in positionally by the subclass and hands _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected RouteSearchFavoriteRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btn0
        , android.widget.Button btn1
        , android.widget.TextView name1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.name1 = name1;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item);
    @Nullable
    public galtaren.smarterbus.data.item.FavoriteAndHistoryItem getItem() {
        return mItem;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static RouteSearchFavoriteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteSearchFavoriteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteSearchFavoriteRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_favorite_row, root, attachToRoot, component);
    }
    @NonNull
    public static RouteSearchFavoriteRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteSearchFavoriteRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<RouteSearchFavoriteRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_favorite_row, null, false, component);
    }
    public static RouteSearchFavoriteRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchFavoriteRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view against the row layout id, then casts it to
        // this type.
        return (RouteSearchFavoriteRowBinding)bind(component, view, galtaren.smarterbus.R.layout.route_search_favorite_row);
    }
}
