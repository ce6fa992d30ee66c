/*
 * Declares the four bindable variables of the departure row layout: position, view model,
 * departure item and sub path. A concrete subclass implements the setters and refreshes the views.
 * The getters return the stored fields, and the static factories inflate
 * row_route_search_detail_departure or bind an existing view of it, using the default binding
 * component when none is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class RowRouteSearchDetailDepartureBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All four variables are null until set; getPosition returns a boxed Integer that may be null.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mVm;
    @Bindable
    protected AutoItem mDeparture;
    @Bindable
    protected SubPath mSubPath;

    protected RowRouteSearchDetailDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm);
    @Nullable
    public com.talsalio.mini.MiniViewModel getVm() {
        return mVm;
    }
    /**
     * Takes the place the arrival item holds in the arrival row; the subclass reads its name and
     * coordinates.
     */
    public abstract void setDeparture(@Nullable AutoItem Departure);
    @Nullable
    public AutoItem getDeparture() {
        return mDeparture;
    }
    public abstract void setSubPath(@Nullable SubPath SubPath);
    @Nullable
    public SubPath getSubPath() {
        return mSubPath;
    }
    /**
     * Uses the default component; attachToRoot controls whether the row is added to root at once.
     */
    @NonNull
    public static RowRouteSearchDetailDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params when attachToRoot is false.
        return ViewDataBinding.<RowRouteSearchDetailDepartureBinding>inflateInternal(inflater, R.layout.row_route_search_detail_departure, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attaches nothing.
     */
    @NonNull
    public static RowRouteSearchDetailDepartureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowRouteSearchDetailDepartureBinding>inflateInternal(inflater, R.layout.row_route_search_detail_departure, null, false, component);
    }
    /**
     * Looks up or creates the binding for a view already inflated from this layout.
     */
    @NonNull
    public static RowRouteSearchDetailDepartureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailDepartureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from row_route_search_detail_departure.
        return (RowRouteSearchDetailDepartureBinding)bind(component, view, R.layout.row_route_search_detail_departure);
    }
}
