/*
 * Declares the bindable variables for the subway row layout: view model, full path, current sub
 * path, and first-row and last-row flags. A concrete subclass implements the setters and refreshes
 * the views from these fields. The getters return the fields as stored. Static factories inflate
 * row_route_search_subway or bind a view already inflated from it, using the default binding
 * component when none is supplied.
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
import galtaren.smarterbus.routesearch.model.gallarex.Path;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class RowRouteSearchSubwayBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the detail rows, there is no position here; the row receives the whole Path alongside
     * the SubPath it shows.
     */
    @Bindable
    protected com.talsalio.mini.MiniViewModel mVm;
    @Bindable
    protected Path mPath;
    @Bindable
    protected SubPath mSubPath;
    /**
     * Boxed flags that stay null until set, so readers must not unbox them without a null check.
     */
    @Bindable
    protected java.lang.Boolean mIsFirstRow;
    @Bindable
    protected java.lang.Boolean mIsLastRow;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields.
     */
    protected RowRouteSearchSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm);
    @Nullable
    public com.talsalio.mini.MiniViewModel getVm() {
        return mVm;
    }
    public abstract void setPath(@Nullable Path Path);
    @Nullable
    public Path getPath() {
        return mPath;
    }
    public abstract void setSubPath(@Nullable SubPath SubPath);
    @Nullable
    public SubPath getSubPath() {
        return mSubPath;
    }
    public abstract void setIsFirstRow(@Nullable java.lang.Boolean IsFirstRow);
    @Nullable
    public java.lang.Boolean getIsFirstRow() {
        return mIsFirstRow;
    }
    public abstract void setIsLastRow(@Nullable java.lang.Boolean IsLastRow);
    @Nullable
    public java.lang.Boolean getIsLastRow() {
        return mIsLastRow;
    }
    /**
     * Uses the default component; the row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static RowRouteSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_route_search_subway and returns its binding.
        return ViewDataBinding.<RowRouteSearchSubwayBinding>inflateInternal(inflater, R.layout.row_route_search_subway, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attaches nothing, so no parent layout params apply.
     */
    @NonNull
    public static RowRouteSearchSubwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowRouteSearchSubwayBinding>inflateInternal(inflater, R.layout.row_route_search_subway, null, false, component);
    }
    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    @NonNull
    public static RowRouteSearchSubwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchSubwayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_route_search_subway.
        return (RowRouteSearchSubwayBinding)bind(component, view, R.layout.row_route_search_subway);
    }
}
