/*
 * Declares the binding for the place search layout. It captures five views at construction, holds
 * the Data and MiniViewModel variables with abstract setters and plain getters, and offers static
 * helpers that inflate the layout or bind an existing view. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RouteSearchPlaceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton actionbarBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ImageButton seachEditDel;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.EditText searchEdit;
    /**
     * The getters below read these fields. Whether a change triggers a rebind depends on the
     * subclass setters.
     */
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * The subclass passes the views in this positional order: back button, list, delete button,
     * search icon, edit field.
     */
    protected RouteSearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton actionbarBack
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ImageButton seachEditDel
        , android.widget.ImageView search
        , android.widget.EditText searchEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.list = list;
        this.seachEditDel = seachEditDel;
        this.search = search;
        this.searchEdit = searchEdit;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static RouteSearchPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteSearchPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteSearchPlaceBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_place, root, attachToRoot, component);
    }
    @NonNull
    public static RouteSearchPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteSearchPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<RouteSearchPlaceBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_place, null, false, component);
    }
    public static RouteSearchPlaceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchPlaceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view against the place layout id, then casts it to
        // this type.
        return (RouteSearchPlaceBinding)bind(component, view, galtaren.smarterbus.R.layout.route_search_place);
    }
}
