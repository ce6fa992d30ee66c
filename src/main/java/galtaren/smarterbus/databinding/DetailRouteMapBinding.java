/*
 * Declares the view references and bound variables of the detail_route_map layout, plus static
 * factories that inflate or bind that layout. The constructor only stores the views it is given.
 * The five setters are abstract and left to a subclass, while the getters return whatever that
 * subclass last stored in the protected fields. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.detail_route_map, and uses DataBindingUtil's default
 * component when none is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class DetailRouteMapBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton addFavorite;
    /**
     * Held as a plain View, so callers must cast it if they need a narrower type.
     */
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton btnHome;
    @NonNull
    public final ImageView collapse;
    @NonNull
    public final ImageView currentRouteLocation;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final FrameLayout mapLayout;
    @NonNull
    public final LinearLayout routeInfoLayout;
    @NonNull
    public final TextView subname1;
    @NonNull
    public final TextView subname2;
    @NonNull
    public final ImageView wifiInfo;

    // variables
    @Bindable
    protected boolean mIsCurrentLocation;
    /**
     * These fields are protected so subclass setters can assign them directly. Each is null until
     * set; mIsCurrentLocation starts as false.
     */
    @Bindable
    protected galtaren.smarterbus.data.item.BusRouteItem mItem;
    @Bindable
    protected galtaren.smarterbus.ui.UIDetailRouteMap mParent;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will track.
     */
    protected DetailRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton addFavorite
        , android.view.View admixerLayout
        , android.widget.ImageButton back
        , android.widget.ImageButton btnHome
        , android.widget.ImageView collapse
        , android.widget.ImageView currentRouteLocation
        , android.widget.ImageView expand
        , android.widget.LinearLayout header
        , android.widget.FrameLayout mapLayout
        , android.widget.LinearLayout routeInfoLayout
        , android.widget.TextView subname1
        , android.widget.TextView subname2
        , android.widget.ImageView wifiInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavorite = addFavorite;
        this.admixerLayout = admixerLayout;
        this.back = back;
        this.btnHome = btnHome;
        this.collapse = collapse;
        this.currentRouteLocation = currentRouteLocation;
        this.expand = expand;
        this.header = header;
        this.mapLayout = mapLayout;
        this.routeInfoLayout = routeInfoLayout;
        this.subname1 = subname1;
        this.subname2 = subname2;
        this.wifiInfo = wifiInfo;
    }
    public abstract void setIsCurrentLocation(boolean IsCurrentLocation);
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item);
    public abstract void setParent(@Nullable galtaren.smarterbus.ui.UIDetailRouteMap Parent);
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    /**
     * Returns false before any setIsCurrentLocation call, since the field is a primitive.
     */
    public boolean getIsCurrentLocation() {
        return mIsCurrentLocation;
    }
    @Nullable
    public galtaren.smarterbus.data.item.BusRouteItem getItem() {
        return mItem;
    }
    @Nullable
    public galtaren.smarterbus.ui.UIDetailRouteMap getParent() {
        return mParent;
    }
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static DetailRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<DetailRouteMapBinding>inflateInternal(inflater, R.layout.detail_route_map, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DetailRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the layout to be added to it.
        return ViewDataBinding.<DetailRouteMapBinding>inflateInternal(inflater, R.layout.detail_route_map, root, attachToRoot, component);
    }
    @NonNull
    public static DetailRouteMapBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRouteMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for detail_route_map, so the view must have been inflated
        // from that layout.
        return (DetailRouteMapBinding)bind(component, view, R.layout.detail_route_map);
    }
}
