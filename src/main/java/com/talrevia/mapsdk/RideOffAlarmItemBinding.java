package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout ride_off_alarm_item: one stop row of the ride-off alarm list, with the
 * included terminal_stop marker of the first stop. The constructor takes the views in the order
 * of its implementation BusStopItemBinding6.
 */
public abstract class RideOffAlarmItemBinding extends ViewDataBinding {
    @NonNull
    public final View lineTop;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final ImageView turnStopIv;
    @NonNull
    public final ImageView recentAlarmSetIv;
    @NonNull
    public final ImageView rideOffAlarmIv;
    @NonNull
    public final TextView busStopNameTv;
    @NonNull
    public final TextView busStopArsIdTv;
    @NonNull
    public final ViewDataBinding startStopMarker;

    public RideOffAlarmItemBinding(View root, View lineTop, View lineBottom, ImageView arrowIv, ImageView turnStopIv,
            ImageView recentAlarmSetIv, ImageView rideOffAlarmIv, TextView busStopNameTv, TextView busStopArsIdTv,
            DataBindingComponent component, ViewDataBinding startStopMarker) {
        super((Object) component, root, 1);
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.arrowIv = arrowIv;
        this.turnStopIv = turnStopIv;
        this.recentAlarmSetIv = recentAlarmSetIv;
        this.rideOffAlarmIv = rideOffAlarmIv;
        this.busStopNameTv = busStopNameTv;
        this.busStopArsIdTv = busStopArsIdTv;
        this.startStopMarker = startStopMarker;
    }
}
