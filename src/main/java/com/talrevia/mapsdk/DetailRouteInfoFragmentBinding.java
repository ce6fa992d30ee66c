/*
 * Declares the views and bindable variables of the route info detail layout, which a concrete
 * binding fills in. The constructor receives each view already located by the subclass and keeps
 * it in a final field. It also gives the super constructor one observable local field. The four
 * variables are written only through the abstract setters. The subclass implements each setter by
 * storing the value, marking a dirty bit and asking for a rebind, and executeBindings then reads
 * the variables back. inflate creates the binding for the layout through the default binding
 * component.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel;

/**
 * Data binding base for the detail_route_info_fragment layout (impl
 * DetailRouteInfoFragmentBindingImpl).
 * Views in constructor order.
 */
public abstract class DetailRouteInfoFragmentBinding extends ViewDataBinding {
    /**
     * Back button, found by id rather than by tag, so no bound expression writes to it.
     */
    @NonNull
    public final ImageButton backIv;
    @NonNull
    public final ImageView busInfoIv;
    /**
     * Gets the bus type text and the type's round image as background, both from the item's
     * getters called with the data.
     */
    @NonNull
    public final TextView busTypeTv;
    @NonNull
    public final TextView cityNameTv;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final TextView startStopTv;
    @NonNull
    public final TextView endStopTv;
    /**
     * Distance text, replaced only when the detail has a non-empty distance, and shown or hidden
     * together with its label.
     */
    @NonNull
    public final TextView distanceTv;
    @NonNull
    public final ImageView fareIv;
    @NonNull
    public final TextView routeNameTv;
    /**
     * Visible only while the view model's ui state is a success state.
     */
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Term text; a null term is written as an empty string.
     */
    @NonNull
    public final TextView termTv;
    /**
     * Timetable icon, visible only when the detail item has a non-empty url.
     */
    @NonNull
    public final ImageView timetableIv;
    /**
     * The eight weekday and weekend departure texts copy the detail fields of the same names and
     * are cleared when the detail is null.
     */
    @NonNull
    public final TextView weekdayFirstFromStartTv;
    @NonNull
    public final TextView weekdayLastFromStartTv;
    @NonNull
    public final TextView weekdayFirstFromEndTv;
    @NonNull
    public final TextView weekdayLastFromEndTv;
    @NonNull
    public final TextView weekendFirstFromStartTv;
    @NonNull
    public final TextView weekendLastFromStartTv;
    @NonNull
    public final TextView weekendFirstFromEndTv;
    @NonNull
    public final TextView weekendLastFromEndTv;

    /**
     * Passed to the item's getters for type image, type, stops and city name, so a new value
     * redraws those views.
     */
    @Bindable
    public Data mData;
    /**
     * Route shown in the header; the route name text depends on it alone.
     */
    @Bindable
    public BusRouteItem mItem;
    /**
     * Source of distance, term, url and the departure times; with null, all of them are cleared or
     * hidden.
     */
    @Bindable
    public BusRouteDetailItem mDetail;
    /**
     * Supplies the ui state flow that drives the info, fare and second info rows.
     */
    @Bindable
    public DetailRouteInfoViewModel mViewModel;

    /**
     * The parameter order must match the slot order in which the subclass passes the located
     * views.
     */
    public DetailRouteInfoFragmentBinding(DataBindingComponent component, View root, ImageButton backIv, ImageView busInfoIv,
               TextView busTypeTv, TextView cityNameTv, LinearLayout companyLayout, TextView startStopTv,
               TextView endStopTv, TextView distanceTv, ImageView fareIv, TextView routeNameTv,
               LinearLayout infoLayout, TextView termTv, ImageView timetableIv,
               TextView weekdayFirstFromStartTv, TextView weekdayLastFromStartTv,
               TextView weekdayFirstFromEndTv, TextView weekdayLastFromEndTv,
               TextView weekendFirstFromStartTv, TextView weekendLastFromStartTv,
               TextView weekendFirstFromEndTv, TextView weekendLastFromEndTv) {
        // One observable local field: the view model's ui state flow (registered by
        // DetailRouteInfoFragmentBindingImpl).
        super((Object) component, root, 1);
        this.backIv = backIv;
        this.busInfoIv = busInfoIv;
        this.busTypeTv = busTypeTv;
        this.cityNameTv = cityNameTv;
        this.companyLayout = companyLayout;
        this.startStopTv = startStopTv;
        this.endStopTv = endStopTv;
        this.distanceTv = distanceTv;
        this.fareIv = fareIv;
        this.routeNameTv = routeNameTv;
        this.infoLayout = infoLayout;
        this.termTv = termTv;
        this.timetableIv = timetableIv;
        this.weekdayFirstFromStartTv = weekdayFirstFromStartTv;
        this.weekdayLastFromStartTv = weekdayLastFromStartTv;
        this.weekdayFirstFromEndTv = weekdayFirstFromEndTv;
        this.weekdayLastFromEndTv = weekdayLastFromEndTv;
        this.weekendFirstFromStartTv = weekendFirstFromStartTv;
        this.weekendLastFromStartTv = weekendLastFromStartTv;
        this.weekendFirstFromEndTv = weekendFirstFromEndTv;
        this.weekendLastFromEndTv = weekendLastFromEndTv;
    }

    public abstract void setData(@Nullable Data data);

    public abstract void setDetail(@Nullable BusRouteDetailItem busRouteDetailItem);

    public abstract void setItem(@Nullable BusRouteItem busRouteItem);

    public abstract void setViewModel(@Nullable DetailRouteInfoViewModel detailRouteInfoViewModel);

    @NonNull
    public static DetailRouteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component; the binding's first pass runs on
        // the next rebind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_route_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
