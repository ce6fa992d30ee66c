/*
 * Abstract binding for the nearsearch_bus_row layout that holds a BusRouteItem, the shared Data
 * and a MiniViewModel as bindable values. It also has static helpers to inflate or bind the
 * layout. Getters return the stored fields. The abstract setters leave storing, dirty marking and
 * rebinding to the implementation.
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

public abstract class NearsearchBusRowBinding extends ViewDataBinding {
    /**
     * Protected so the implementation's setters can write it directly before flagging the change.
     */
    @Bindable
    protected galtaren.smarterbus.data.item.BusRouteItem mItem;

    protected NearsearchBusRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Data is passed to the item's lookups, so changing it can change a row even when the item
     * stays the same.
     */
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item);
    @Nullable
    public galtaren.smarterbus.data.item.BusRouteItem getItem() {
        return mItem;
    }
    /**
     * Held only for click handling; no displayed value in this row reads it.
     */
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    //region Static Util Methods
    @NonNull
    public static NearsearchBusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearsearchBusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates nearsearch_bus_row. With attachToRoot false, the view stays detached but still
        // takes its layout parameters from root.
        return ViewDataBinding.<NearsearchBusRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.nearsearch_bus_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearsearchBusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearsearchBusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NearsearchBusRowBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.nearsearch_bus_row, null, false, bindingComponent);
    }
    @NonNull
    public static NearsearchBusRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearsearchBusRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated nearsearch_bus_row view and casts the result to this type.
        return (NearsearchBusRowBinding)bind(bindingComponent, view, galtaren.smarterbus.R.layout.nearsearch_bus_row);
    }
    //endregion

}
