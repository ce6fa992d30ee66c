package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the ride_alarm_route_item layout (impl RecentAlarmItemBinding): one route
 * row of the ride alarm route list. Views in constructor order: slot 3 city/sub name, slot 4
 * direction, slot 1 recent-alarm mark, slot 2 route name.
 */
public abstract class RecentAlarmItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView busRouteInfoTv;
    @NonNull
    public final TextView busDirectionTv;
    @NonNull
    public final ImageView recentAlarmSetIv;
    @NonNull
    public final TextView busRouteNameTv;

    public RecentAlarmItemBindingBase(DataBindingComponent component, View root, TextView busRouteInfoTv,
                                      TextView busDirectionTv, ImageView recentAlarmSetIv, TextView busRouteNameTv) {
        super((Object) component, root, 0);
        this.busRouteInfoTv = busRouteInfoTv;
        this.busDirectionTv = busDirectionTv;
        this.recentAlarmSetIv = recentAlarmSetIv;
        this.busRouteNameTv = busRouteNameTv;
    }
}
