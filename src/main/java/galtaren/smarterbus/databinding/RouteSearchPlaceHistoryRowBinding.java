package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import galtaren.smarterbus.R;

/**
 * Base binding for route_search_place_history_row. It holds the bindable variables and the title
 * view, and the Impl supplies the setters.
 */
public abstract class RouteSearchPlaceHistoryRowBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    /**
     * The keyword is shown in title and is passed to the view model on both row clicks.
     */
    @Bindable
    protected String mKeyword;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    @NonNull
    public final TextView title;
    /**
     * _localFieldCount is the number of observed fields. The Impl passes 0, so no field change
     * triggers a rebind.
     */
    protected RouteSearchPlaceHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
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
     * Gets the keyword.
     * @return the keyword.
     */
    @Nullable
    public String getKeyword() {
        return mKeyword;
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
    public static RouteSearchPlaceHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RouteSearchPlaceHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes are not resolved against
        // any parent. The caller must attach the view itself.
        return (RouteSearchPlaceHistoryRowBinding)inflateInternal(inflater, R.layout.route_search_place_history_row, null, false, bindingComponent);
    }

    /**
     * Inflates the layout for the given parent ViewGroup.
     * @param inflater The LayoutInflater object to inflate the new view.
     * @param parent The ViewGroup the new view is inflated for.
     * @param attachToParent Whether the new view should be attached to its parent.
     * @return A new binding for the inflated view.
     */
    @NonNull
    public static RouteSearchPlaceHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Use this overload inside a RecyclerView or other parent, so that layout params come from
        // that parent.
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
    public static RouteSearchPlaceHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the view is added to parent. The binding is still for the
        // inflated layout root.
        return (RouteSearchPlaceHistoryRowBinding)inflateInternal(inflater, R.layout.route_search_place_history_row, parent, attachToParent, bindingComponent);
    }

    /**
     * Creates a binding for an already inflated root view.
     * @param root The root view for which a new binding will be created.
     * @return A new binding with the specified root.
     */
    @NonNull
    public static RouteSearchPlaceHistoryRowBinding bind(@NonNull View root) {
        // The root must be inflated from route_search_place_history_row. The layout id picks the
        // binding class, and the cast below expects this one.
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
    public static RouteSearchPlaceHistoryRowBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // A root from another layout yields a different binding class, and this cast then throws.
        return (RouteSearchPlaceHistoryRowBinding)bind(bindingComponent, root, R.layout.route_search_place_history_row);
    }

    /**
     * Sets the data.
     * @param data the data to set.
     */
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data data);
    /**
     * Sets the keyword.
     * @param keyword the keyword to set.
     */
    public abstract void setKeyword(@Nullable String keyword);
    /**
     * Sets the v.
     * @param v the v to set.
     */
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel v);
}
