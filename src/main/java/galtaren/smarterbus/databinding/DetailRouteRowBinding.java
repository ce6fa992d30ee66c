/*
 * Declares the binding contract for one stop row in a route list: the two views it binds, the
 * bindable values a row can receive, and static factories. The factories inflate or attach layout
 * detail_route_row and cast the result to this type. Subclasses supply the setters, while the
 * getters here return whatever a setter last stored, or null before any call.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.UIDetailRoute;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

/**
 * Subclasses must implement every abstract setter and store its value in the matching protected
 * field, because the getters read those fields directly.
 */
public abstract class DetailRouteRowBinding extends ViewDataBinding {
    @NonNull
    public final DualFontSizeTextView stopName;
    @NonNull
    public final TextView stopNum;
    @Bindable
    protected Data mData;
    @Bindable
    protected UIDetailRoute mParent;
    @Bindable
    protected BusStopItem mItem;
    @Bindable
    protected FavoriteAndHistoryItem mItem2;
    @Bindable
    protected BusRouteItem mSelectedStopArriveInfo;
    @Bindable
    protected MiniViewModel mV;
    @Bindable
    protected String mSelectedStopId;

    protected DetailRouteRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DualFontSizeTextView stopName,
            TextView stopNum) {
        // _localFieldCount is passed on unchanged and tells the superclass how many observable
        // fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.stopName = stopName;
        this.stopNum = stopNum;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setParent(@Nullable UIDetailRoute Parent);
    @Nullable
    public UIDetailRoute getParent() {
        return mParent;
    }
    public abstract void setItem(@Nullable BusStopItem Item);
    @Nullable
    public BusStopItem getItem() {
        return mItem;
    }
    public abstract void setItem2(@Nullable FavoriteAndHistoryItem Item2);
    @Nullable
    public FavoriteAndHistoryItem getItem2() {
        return mItem2;
    }
    public abstract void setSelectedStopArriveInfo(@Nullable BusRouteItem SelectedStopArriveInfo);
    @Nullable
    public BusRouteItem getSelectedStopArriveInfo() {
        return mSelectedStopArriveInfo;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    public abstract void setSelectedStopId(@Nullable String SelectedStopId);
    @Nullable
    public String getSelectedStopId() {
        return mSelectedStopId;
    }
    @NonNull
    public static DetailRouteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default binding component, so it matches calling the deprecated
        // overload below with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRouteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DetailRouteRowBinding)ViewDataBinding.<DetailRouteRowBinding>inflateInternal(inflater, R.layout.detail_route_row, root, attachToRoot, component);
    }
    @NonNull
    public static DetailRouteRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRouteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the row is inflated without a parent and
        // the caller must add it to a container.
        return (DetailRouteRowBinding)ViewDataBinding.<DetailRouteRowBinding>inflateInternal(inflater, R.layout.detail_route_row, null, false, component);
    }
    public static DetailRouteRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailRouteRowBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches to a view that has already been inflated, so the view should come from
        // detail_route_row for the cast to this type to hold.
        return (DetailRouteRowBinding)bind(component, view, R.layout.detail_route_row);
    }
}
