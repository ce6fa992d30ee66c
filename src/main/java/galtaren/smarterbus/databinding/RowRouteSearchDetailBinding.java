/*
 * Declares the bindable variables for the route search detail row layout: position, view model,
 * data, an arrival item, the previous, current and next sub paths, and last-row and transfer
 * flags. A concrete subclass implements the setters, which must store the value and schedule a
 * rebind. The getters return the stored field directly. Static factories either inflate
 * row_route_search_detail or bind a view already inflated from it, and they use the default
 * binding component when none is given.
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
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;

public abstract class RowRouteSearchDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every variable starts null and stays null until its setter runs, so callers of the getters
     * must handle null, including the boxed Integer and Boolean values.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mVm;
    @Bindable
    protected Data mData;
    @Bindable
    protected AutoItem mArrival;
    @Bindable
    protected SubPath mPrevSubPath;
    @Bindable
    protected SubPath mSubPath;
    @Bindable
    protected SubPath mNextSubPath;
    @Bindable
    protected java.lang.Boolean mIsLast;
    @Bindable
    protected java.lang.Boolean mIsTransfer;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected RowRouteSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A getter reflects a new value only after the subclass setter has stored it in the field.
     */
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
     * Data, the neighbouring sub paths and the two flags exist only in this row's variable set,
     * not in the departure row.
     */
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setArrival(@Nullable AutoItem Arrival);
    @Nullable
    public AutoItem getArrival() {
        return mArrival;
    }
    public abstract void setPrevSubPath(@Nullable SubPath PrevSubPath);
    @Nullable
    public SubPath getPrevSubPath() {
        return mPrevSubPath;
    }
    public abstract void setSubPath(@Nullable SubPath SubPath);
    @Nullable
    public SubPath getSubPath() {
        return mSubPath;
    }
    public abstract void setNextSubPath(@Nullable SubPath NextSubPath);
    @Nullable
    public SubPath getNextSubPath() {
        return mNextSubPath;
    }
    public abstract void setIsLast(@Nullable java.lang.Boolean IsLast);
    @Nullable
    public java.lang.Boolean getIsLast() {
        return mIsLast;
    }
    public abstract void setIsTransfer(@Nullable java.lang.Boolean IsTransfer);
    @Nullable
    public java.lang.Boolean getIsTransfer() {
        return mIsTransfer;
    }
    /**
     * Passes DataBindingUtil's default component; with attachToRoot true, the inflated row is
     * added to root.
     */
    @NonNull
    public static RowRouteSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; root supplies
        // layout params even when attachToRoot is false.
        return ViewDataBinding.<RowRouteSearchDetailBinding>inflateInternal(inflater, R.layout.row_route_search_detail, root, attachToRoot, component);
    }
    @NonNull
    public static RowRouteSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation uses a null root and nothing is attached, so parent-specific
        // layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowRouteSearchDetailBinding>inflateInternal(inflater, R.layout.row_route_search_detail, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as one held by a list view holder.
     */
    @NonNull
    public static RowRouteSearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRouteSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_route_search_detail.
        return (RowRouteSearchDetailBinding)bind(component, view, R.layout.row_route_search_detail);
    }
}
