/*
 * Abstract data binding for a bus route detail layout. It keeps final references to the header and
 * footer, app bar, scroll, refresh and list views, two buttons and three nested bindings, plus
 * bindable fields for the route models and for page and UI state. The concrete subclass fills the
 * view fields once through the constructor and implements the abstract setters; nothing in this
 * class updates views itself.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class BusRouteDetailBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BusRouteBinding2 summaryBinding;

    @NonNull
    public final ArriveLayoutBinding routeListBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RefreshView refreshView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final Button endButton;

    @Bindable
    public Data mData;

    @Bindable
    public BusRouteItem mRouteItem;

    @Bindable
    public BusRouteDetailItem mRouteDetailItem;

    @NonNull
    public final RideAlarmRouteBinding headerBinding;

    /**
     * Plain ints, so mPageIndex and mPageCount both read 0 until their setters run.
     */
    @Bindable
    public int mPageIndex;

    @NonNull
    public final View footerView;

    @Bindable
    public int mPageCount;

    /**
     * The three flags default to false until setLoading, setExpanded and setEmpty are called.
     */
    @Bindable
    public boolean mLoading;

    @Bindable
    public boolean mExpanded;

    @Bindable
    public boolean mEmpty;

    public BusRouteDetailBinding(DataBindingComponent component, View root,
        View headerView, AppBarLayout appBarLayout, BusRouteBinding2 summaryBinding,
        ArriveLayoutBinding routeListBinding, NestedScrollView scrollView,
        RelativeLayout contentLayout, RefreshView refreshView, RecyclerView recyclerView,
        Button startButton, Button endButton, RideAlarmRouteBinding headerBinding,
        View footerView) {
        // Casting to Object selects the ViewDataBinding(Object, View, int) constructor. The 3 is
        // the local field count, the number of observable fields the concrete binding can register
        // listeners for.
        super((Object) component, root, 3);
        this.headerView = headerView;
        this.appBarLayout = appBarLayout;
        this.summaryBinding = summaryBinding;
        this.routeListBinding = routeListBinding;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.refreshView = refreshView;
        this.recyclerView = recyclerView;
        this.startButton = startButton;
        this.endButton = endButton;
        this.headerBinding = headerBinding;
        this.footerView = footerView;
    }

    public abstract void setData(@Nullable Data data);

    public abstract void setRouteDetailItem(@Nullable BusRouteDetailItem routeDetailItem);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setLoading(boolean loading);

    public abstract void setExpanded(boolean expanded);

    public abstract void setRouteItem(@Nullable BusRouteItem routeItem);

    public abstract void setPageCount(int pageCount);

    public abstract void setEmpty(boolean empty);

    public static final int DEFAULT_VALUE = 0;
}
