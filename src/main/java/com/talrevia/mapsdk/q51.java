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
 * Data binding base for the detail_route_info_fragment layout (impl r51), kept under its minified
 * name and member names as its callers (r51, ui.routeinfo.DetailRouteInfoFragment) use them.
 * Views in constructor order; variables u0 data, v0 route, w0 route detail, x0 view model.
 */
public abstract class q51 extends ViewDataBinding {
    @NonNull
    public final ImageButton Z;
    @NonNull
    public final ImageView a0;
    @NonNull
    public final TextView b0;
    @NonNull
    public final TextView c0;
    @NonNull
    public final LinearLayout d0;
    @NonNull
    public final TextView e0;
    @NonNull
    public final TextView f0;
    @NonNull
    public final TextView g0;
    @NonNull
    public final ImageView h0;
    @NonNull
    public final TextView i0;
    @NonNull
    public final LinearLayout j0;
    @NonNull
    public final TextView k0;
    @NonNull
    public final ImageView l0;
    @NonNull
    public final TextView m0;
    @NonNull
    public final TextView n0;
    @NonNull
    public final TextView o0;
    @NonNull
    public final TextView p0;
    @NonNull
    public final TextView q0;
    @NonNull
    public final TextView r0;
    @NonNull
    public final TextView s0;
    @NonNull
    public final TextView t0;

    @Bindable
    public Data u0;
    @Bindable
    public BusRouteItem v0;
    @Bindable
    public BusRouteDetailItem w0;
    @Bindable
    public DetailRouteInfoViewModel x0;

    public q51(DataBindingComponent component, View root, ImageButton Z, ImageView a0, TextView b0,
               TextView c0, LinearLayout d0, TextView e0, TextView f0, TextView g0, ImageView h0,
               TextView i0, LinearLayout j0, TextView k0, ImageView l0, TextView m0, TextView n0,
               TextView o0, TextView p0, TextView q0, TextView r0, TextView s0, TextView t0) {
        // One observable local field: the view model's ui state flow (registered by r51).
        super((Object) component, root, 1);
        this.Z = Z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
        this.t0 = t0;
    }

    public abstract void c(@Nullable Data data);

    public abstract void e(@Nullable BusRouteDetailItem busRouteDetailItem);

    public abstract void f(@Nullable BusRouteItem busRouteItem);

    public abstract void h(@Nullable DetailRouteInfoViewModel detailRouteInfoViewModel);

    @NonNull
    public static q51 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_route_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
