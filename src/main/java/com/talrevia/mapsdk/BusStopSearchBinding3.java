/*
 * Abstract data-binding base for a bus-stop search screen. It keeps final references to the app
 * bar, header, included toolbar and search-panel bindings, scroll and list views and buttons, all
 * handed in by a concrete subclass. It also declares @Bindable variables whose setters are
 * abstract, so how each value reaches the views is left to the subclass.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class BusStopSearchBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VERSION = 0;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton backButton;
    @Bindable
    public Data data;
    @Bindable
    public BusStopItem busStop;
    @NonNull
    public final ImageButton distanceButton;
    @NonNull
    public final View divider;
    @NonNull
    public final BusStopListBinding2 searchPanel;
    @NonNull
    public final Button confirmButton;
    @Bindable
    public String stopName;
    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time and readers
     * must cast each element.
     */
    @Bindable
    public ArrayList busList;
    @Bindable
    public boolean loading;
    @Bindable
    public String stopId;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ImageButton refreshButton;
    @NonNull
    public final RefreshView refreshView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RouteSearchBinding toolbar;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views in
     * exactly this order. Types catch most swaps, but not among the three ImageButtons (back,
     * distance, refresh) or among the plain Views (root, placeholder, divider).
     */
    public BusStopSearchBinding3(DataBindingComponent _bindingComponent, View _root, View placeholderView, AppBarLayout appBar, RouteSearchBinding toolbar, ImageButton backButton, RelativeLayout headerLayout, ImageButton distanceButton, BusStopListBinding2 searchPanel, ImageButton refreshButton, NestedScrollView scrollView, RefreshView refreshView, RecyclerView recyclerView, Button confirmButton, View divider) {
        // 2 is the count of locally observed fields passed to ViewDataBinding.
        super((Object) _bindingComponent, _root, 2);
        this.placeholderView = placeholderView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.distanceButton = distanceButton;
        this.searchPanel = searchPanel;
        this.refreshButton = refreshButton;
        this.scrollView = scrollView;
        this.refreshView = refreshView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.divider = divider;
    }

    /**
     * Every setter takes a nullable value except setLoading, whose primitive value cannot be null.
     */
    public abstract void setStopName(@Nullable String stopName);

    public abstract void setStopId(@Nullable String stopId);

    public abstract void setBusList(@Nullable ArrayList busList);

    public abstract void setData(@Nullable Data data);

    public abstract void setBusStop(@Nullable BusStopItem busStop);

    public abstract void setLoading(boolean loading);

}
