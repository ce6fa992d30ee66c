/*
 * Exposes the views of one route_search_result_row item and three bindable variables: a Data, a
 * Path and a MiniViewModel. The item has text views for fare, total time, transfer count and
 * walking time, plus a nested RecyclerView. Every inflate and bind overload loads or attaches
 * R.layout.route_search_result_row through ViewDataBinding and casts the result.
 * RouteSearchResultRowBindingImpl implements the setters and fills the text views from the Path.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.routesearch.model.gallarex.Path;

public abstract class RouteSearchResultRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView fare;
    /**
     * Stored by setData, but the Impl's executeBindings does not read it.
     */
    @Bindable
    protected Data mData;
    /**
     * The route shown in this row. Its walking time and info fill the four text views, and it is
     * handed to the view model when the row is tapped.
     */
    @Bindable
    protected Path mPath;
    /**
     * Receives the row's tap. It is read only at tap time.
     */
    @Bindable
    protected MiniViewModel mVm;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final TextView transitCount;
    @NonNull
    public final TextView walkTime;

    public abstract void setData(@Nullable Data data);

    public abstract void setPath(@Nullable Path path);

    public abstract void setVm(@Nullable MiniViewModel miniViewModel);

    /**
     * The views come from these slots of the Impl's bindings array: fare from 4, list from 5,
     * totalTime from 1, transitCount from 3 and walkTime from 2.
     */
    protected RouteSearchResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fare, RecyclerView list, TextView totalTime, TextView transitCount, TextView walkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fare = fare;
        this.list = list;
        this.totalTime = totalTime;
        this.transitCount = transitCount;
        this.walkTime = walkTime;
    }

    @Nullable
    public Data getData() {
        return this.mData;
    }

    @Nullable
    public MiniViewModel getVm() {
        return this.mVm;
    }

    @Nullable
    public Path getPath() {
        return this.mPath;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * for the inflated row.
     */
    @NonNull
    public static RouteSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RouteSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RouteSearchResultRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_row, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied to the row's root view.
     */
    @Deprecated
    @NonNull
    public static RouteSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RouteSearchResultRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_search_result_row, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from route_search_result_row.
     */
    public static RouteSearchResultRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouteSearchResultRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchResultRowBinding) bind(component, view, R.layout.route_search_result_row);
    }
}
