/*
 * Declares the binding surface for the route_search_result_map_old layout. It exposes five of the
 * layout's views as public final fields, along with the bindable variables V and
 * isCurrentLocation, and static factories to inflate or bind the layout. The factories delegate to
 * ViewDataBinding, which returns the concrete subclass for the layout id. That subclass implements
 * the two abstract setters and does the view updates.
 */
package galtaren.smarterbus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

public abstract class RouteSearchResultMapOldBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setters and read back by the getters below.
     */
    @Bindable
    protected boolean mIsCurrentLocation;
    @Bindable
    protected MiniViewModel mV;

    public abstract void setIsCurrentLocation(boolean IsCurrentLocation);
    public abstract void setV(MiniViewModel V);


    public final ImageButton actionbarBack;
    /**
     * Held as plain View, so callers need a cast for anything more specific.
     */
    public final View admixerLayout;

    public final LinearLayout bar;
    public final ImageView currentRouteLocation;
    public final FrameLayout mapLayout;



    /**
     * Each view is assigned exactly once here; the final fields cannot change afterwards.
     */
    protected RouteSearchResultMapOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionbarBack
        , View admixerLayout
        , LinearLayout bar
        , ImageView currentRouteLocation
        , FrameLayout mapLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionbarBack = actionbarBack;
        this.admixerLayout = admixerLayout;
        this.bar = bar;
        this.currentRouteLocation = currentRouteLocation;
        this.mapLayout = mapLayout;


    }
    /**
     * Null until setV has been called with a model.
     */
    public MiniViewModel getV() {
        return mV;
    }
    /**
     * False until setIsCurrentLocation is called with true.
     */
    public boolean getIsCurrentLocation() {
        return mIsCurrentLocation;
    }


    /**
     * This is methods for inflating the view.
     */
    public static RouteSearchResultMapOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses layout route_search_result_map_old; the cast relies on the library returning the
        // binding for that layout.
        return (RouteSearchResultMapOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_result_map_old, root, attachToRoot, bindingComponent);
    }
    public static RouteSearchResultMapOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RouteSearchResultMapOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_result_map_old, null, false, bindingComponent);
    }
    public static RouteSearchResultMapOldBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapOldBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from route_search_result_map_old.
        return (RouteSearchResultMapOldBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.route_search_result_map_old);
    }
}
