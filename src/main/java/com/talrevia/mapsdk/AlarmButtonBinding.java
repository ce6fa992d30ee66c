package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout alarm_button (the ride-on alarm button of ui.widget.AlarmButton): the
 * alarm icon, and the remaining-minutes text with its frame.
 */
public abstract class AlarmButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmIcon;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final FrameLayout remainingLayout;

    public AlarmButtonBinding(DataBindingComponent component, View root, ImageView alarmIcon, TextView remainingText,
            FrameLayout remainingLayout) {
        super((Object) component, root, 0);
        this.alarmIcon = alarmIcon;
        this.remainingText = remainingText;
        this.remainingLayout = remainingLayout;
    }
}
