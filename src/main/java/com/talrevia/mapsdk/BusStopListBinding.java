/*
 * Data binding holder for a bus stop list layout. It keeps typed references to a title, an icon, a
 * subtitle, a refresh view, a list and an included empty-state binding. All of these are set once
 * in the constructor.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.android.common.ui.util.SpanTextView;

import galtaren.smarterbus.ui.view.RefreshView;

public abstract class BusStopListBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION;

    @NonNull
    public final View root;

    @NonNull
    public final SpanTextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RefreshView refreshView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RideAlarmRouteDirectionBinding emptyState;

    static {
        LAYOUT_VERSION = 0;
    }

    public BusStopListBinding(DataBindingComponent bindingComponent, View root,
                              View rootView, SpanTextView titleView, ImageView icon,
                              TextView subtitleView, RefreshView refreshView,
                              RecyclerView list, RideAlarmRouteDirectionBinding emptyState) {
        // The last superclass argument is the count of observed local fields, which is one here.
        super((Object) bindingComponent, root, 1);
        // This field takes rootView, not the root handed to the superclass, so the two references
        // may differ.
        this.root = rootView;
        this.titleText = titleView;
        this.icon = icon;
        this.subtitle = subtitleView;
        this.refreshView = refreshView;
        this.list = list;
        this.emptyState = emptyState;
    }

}
