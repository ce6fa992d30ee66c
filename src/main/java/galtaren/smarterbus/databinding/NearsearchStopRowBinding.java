/*
 * Abstract binding for the nearby-stop row layout. It exposes the row's relatedRoutes container
 * and holds three bindable values, a BusStopItem, a MiniViewModel and a Data, whose setters a
 * concrete subclass implements. The static inflate overloads build the nearsearch_stop_row layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers set the values after creation, and the subclass turns them into view state.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public abstract class NearsearchStopRowBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor and kept final, so it stays the same view for the life
     * of the binding. No bindable value is written to it here.
     */
    @NonNull
    public final LinearLayout relatedRoutes;

    @Bindable
    protected BusStopItem mItem;

    @Bindable
    protected MiniViewModel mV;

    @Bindable
    protected Data mData;

    protected NearsearchStopRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout relatedRoutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedRoutes = relatedRoutes;
    }

    /**
     * The setters are abstract so the subclass can mark its own dirty bit and schedule a rebind.
     * The getters below return the stored field with no copy or default.
     */
    public abstract void setItem(@Nullable BusStopItem item);

    @Nullable
    public BusStopItem getItem() {
        return mItem;
    }

    public abstract void setV(@Nullable MiniViewModel v);

    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

    public abstract void setData(@Nullable Data data);

    @Nullable
    public Data getData() {
        return mData;
    }

    @NonNull
    public static NearsearchStopRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters and the tree is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearsearchStopRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NearsearchStopRowBinding>inflateInternal(inflater, R.layout.nearsearch_stop_row, root, attachToRoot, component);
    }
    @NonNull
    public static NearsearchStopRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearsearchStopRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NearsearchStopRowBinding>inflateInternal(inflater, R.layout.nearsearch_stop_row, null, false, component);
    }
    /**
     * Wraps an existing view tree instead of inflating a fresh one. The layout id tells the lookup
     * which binding class to build.
     */
    public static NearsearchStopRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearsearchStopRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (NearsearchStopRowBinding)bind(component, view, R.layout.nearsearch_stop_row);
    }
}
