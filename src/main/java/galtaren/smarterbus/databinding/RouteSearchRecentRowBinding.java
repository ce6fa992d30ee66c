package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import galtaren.smarterbus.R;

/**
 * Base binding for route_search_recent_row. It exposes deco, delBtn, name1 and subname2, and the
 * Impl supplies the setters.
 */
public abstract class RouteSearchRecentRowBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    /**
     * The row is built from a RouteLogItem. Data and v are held alongside it.
     */
    @Bindable
    protected galtaren.smarterbus.data.item.RouteLogItem mItem;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    @NonNull
    public final ImageView deco;
    @NonNull
    public final ImageButton delBtn;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView subname2;
    /**
     * The views must be passed in the order deco, delBtn, name1, subname2, because the fields are
     * assigned in that order.
     */
    protected RouteSearchRecentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deco
        , ImageButton delBtn
        , TextView name1
        , TextView subname2
    ) {
        // _localFieldCount is the number of observed fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.deco = deco;
        this.delBtn = delBtn;
        this.name1 = name1;
        this.subname2 = subname2;
    }
    /**
     * Gets the data.
     * @return the data.
     */
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    } 
    /**
     * Gets the item.
     * @return the item.
     */
    @Nullable
    public galtaren.smarterbus.data.item.RouteLogItem getItem() {
        return mItem;
    } 
    /**
     * Gets the v.
     * @return the v.
     */
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater The LayoutInflater object to inflate the new view.
     * @return A new binding for the inflated view.
     */
    @NonNull
    public static RouteSearchRecentRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent.
     * @param inflater The LayoutInflater object to inflate the new view.
     * @param bindingComponent A specific DataBindingComponent instance.
     * @return A new binding for the inflated view.
     */
    @NonNull
    @Deprecated
    public static RouteSearchRecentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes are not resolved. The
        // caller must attach the view.
        return (RouteSearchRecentRowBinding)inflateInternal(inflater, R.layout.route_search_recent_row, null, false, bindingComponent);
    }

    /**
     * Inflates the layout for the given parent ViewGroup.
     * @param inflater The LayoutInflater object to inflate the new view.
     * @param parent The ViewGroup the new view is inflated for.
     * @param attachToParent Whether the new view should be attached to its parent.
     * @return A new binding for the inflated view.
     */
    @NonNull
    public static RouteSearchRecentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Use this overload for list rows, so that layout params come from the parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout for the given parent ViewGroup.
     * @param inflater The LayoutInflater object to inflate the new view.
     * @param parent The ViewGroup the new view is inflated for.
     * @param attachToParent Whether the new view should be attached to its parent.
     * @param bindingComponent A specific DataBindingComponent instance.
     * @return A new binding for the inflated view.
     */
    @NonNull
    @Deprecated
    public static RouteSearchRecentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the view is added to parent. The binding is still for the
        // layout root.
        return (RouteSearchRecentRowBinding)inflateInternal(inflater, R.layout.route_search_recent_row, parent, attachToParent, bindingComponent);
    }

    /**
     * Creates a binding for an already inflated root view.
     * @param root The root view for which a new binding will be created.
     * @return A new binding with the specified root.
     */
    @NonNull
    public static RouteSearchRecentRowBinding bind(@NonNull View root) {
        // The root must be inflated from route_search_recent_row. The layout id picks the binding
        // class that the cast expects.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for an already inflated root view.
     * @param root The root view for which a new binding will be created.
     * @param bindingComponent A specific DataBindingComponent instance.
     * @return A new binding with the specified root.
     */
    @NonNull
    @Deprecated
    public static RouteSearchRecentRowBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // A root from another layout yields a different binding class, and this cast then throws.
        return (RouteSearchRecentRowBinding)bind(bindingComponent, root, R.layout.route_search_recent_row);
    }

    /**
     * Sets the data.
     * @param data the data to set.
     */
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data data);
    /**
     * Sets the item.
     * @param item the item to set.
     */
    public abstract void setItem(@Nullable galtaren.smarterbus.data.item.RouteLogItem item);
    /**
     * Sets the v.
     * @param v the v to set.
     */
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel v);
}
