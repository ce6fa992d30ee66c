/*
 * Concrete binding for route_wifi_fragment that writes the route name of the current BusRouteItem
 * into the text view in slot 2. Construction maps five tagged views (root, icon, name text,
 * container, list), clears their tags and requests a first rebind. Dirty bit 0x1 marks a new route
 * item and 0x2 a full invalidation. executeBindings takes and clears the flags under the lock,
 * then sets the text when either bit is set.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.item.BusRouteItem;

/**
 * Binds the route of the route wifi screen: its name next to the icon.
 */
public class RouteWifiFragmentBindingImpl extends RouteWifiFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RouteWifiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RouteWifiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.iconView.setTag(null);
        this.firstContainer.setTag(null);
        this.routeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding treats as routeItem and the same id sent to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (11 == variableId) {
            setRouteItem((BusRouteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouteItem(@Nullable BusRouteItem RouteItem) {
        this.mRouteItem = RouteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 11 are told of the new item before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeItemBusRouteName = null;
        BusRouteItem routeItem = mRouteItem;

        // 0x3 covers both bits; a null item leaves the name null, so for example
        // setRouteItem(null) followed by a rebind clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (routeItem != null) {
                    // read routeItem.busRouteName
                    routeItemBusRouteName = routeItem.busRouteName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, routeItemBusRouteName);
        }
    }
}
