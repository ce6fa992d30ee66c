/*
 * Declares the views and bound inputs of the bus-stop search row, plus the static ways to create
 * its binding. The constructor sets the views once as public final fields. The item, data and
 * view-model values sit in protected fields whose setters a subclass supplies, and the getters
 * return them unchanged. Every inflate and bind overload ends at the search_stop_row layout, using
 * the default component when none is given.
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

public abstract class SearchStopRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton delBtn;
    @NonNull
    public final android.widget.TextView locationName;
    @NonNull
    public final android.widget.LinearLayout row;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected galtaren.smarterbus.data.item.BusStopItem mItem;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected SearchStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton delBtn
        , android.widget.TextView locationName
        , android.widget.LinearLayout row
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delBtn = delBtn;
        this.locationName = locationName;
        this.row = row;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.BusStopItem Item);
    @Nullable
    public galtaren.smarterbus.data.item.BusStopItem getItem() {
        return mItem;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    @NonNull
    public static SearchStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchStopRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.search_stop_row, root, attachToRoot, component);
    }
    @NonNull
    public static SearchStopRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is inflated unattached, with no container to resolve its
        // root layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchStopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchStopRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.search_stop_row, null, false, component);
    }
    public static SearchStopRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchStopRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for view and the search_stop_row
        // layout.
        return (SearchStopRowBinding)bind(component, view, galtaren.smarterbus.R.layout.search_stop_row);
    }
}
