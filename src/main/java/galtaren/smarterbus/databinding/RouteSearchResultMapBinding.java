/*
 * Declares the binding surface for the route_search_result_map layout: public final references to
 * nine of its views, the two bindable variables V and isCurrentLocation, and static factories that
 * inflate or bind the layout. The factories delegate to ViewDataBinding, which returns an instance
 * of a concrete subclass for the layout id. setIsCurrentLocation and setV are left to that
 * subclass, which writes these fields and updates the views.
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

public abstract class RouteSearchResultMapBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can write them in its setters; the getters below read
     * them.
     */
    @Bindable
    protected boolean mIsCurrentLocation;
    @Bindable
    protected MiniViewModel mV;

    public abstract void setIsCurrentLocation(boolean IsCurrentLocation);
    public abstract void setV(MiniViewModel V);


    public final ImageButton actionbarBack;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View admixerLayout;

    public final LinearLayout bar;
    public final LinearLayout bottomSheet;
    public final ImageView collapse;
    public final ImageView currentRouteLocation;
    public final ImageView expand;
    public final FrameLayout mapLayout;
    public final FrameLayout routeDetail;



    /**
     * Callers pass views already located in the layout; each is stored once, and the final fields
     * cannot be reassigned.
     */
    protected RouteSearchResultMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionbarBack
        , View admixerLayout
        , LinearLayout bar
        , LinearLayout bottomSheet
        , ImageView collapse
        , ImageView currentRouteLocation
        , ImageView expand
        , FrameLayout mapLayout
        , FrameLayout routeDetail
    ) {
        // The local field count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionbarBack = actionbarBack;
        this.admixerLayout = admixerLayout;
        this.bar = bar;
        this.bottomSheet = bottomSheet;
        this.collapse = collapse;
        this.currentRouteLocation = currentRouteLocation;
        this.expand = expand;
        this.mapLayout = mapLayout;
        this.routeDetail = routeDetail;


    }
    /**
     * Returns the last value given to setV, or null if none has been set.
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
    public static RouteSearchResultMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id route_search_result_map decides which binding is created, and the cast
        // relies on that.
        return (RouteSearchResultMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_result_map, root, attachToRoot, bindingComponent);
    }
    public static RouteSearchResultMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so there is no parent from which to take
        // layout parameters for the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RouteSearchResultMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.route_search_result_map, null, false, bindingComponent);
    }
    public static RouteSearchResultMapBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteSearchResultMapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from route_search_result_map.
        return (RouteSearchResultMapBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.route_search_result_map);
    }
}
