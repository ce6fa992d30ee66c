/*
 * Click handler for the ride-on alarm screen. It silences the alarm, closes that activity and
 * opens UIMainActivity carrying the chosen favorite item. The extras intent_type = rideOnAlarmMove
 * and favoriteItem are what UIMainActivity receives.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.view.View;

import galtaren.smarterbus.managers.AlarmHelper;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.ridealarmnoti.RideOnAlarmNotiActivity;

public final class RideOnAlarmClickListener implements View.OnClickListener {
    public final FavoriteAndHistoryItem favoriteItem;
    public final RideOnAlarmNotiActivity activity;

    public RideOnAlarmClickListener(RideOnAlarmNotiActivity activity, FavoriteAndHistoryItem favoriteItem) {
        this.activity = activity;
        this.favoriteItem = favoriteItem;
    }

    @Override
    public final void onClick(View view) {
        // Stop the ringing alarm before leaving the screen.
        AlarmHelper.stopSound();
        // finish only marks the activity to close after this callback, so the activity can still
        // serve as the context for the Intent and startActivity below.
        activity.finish();

        Intent intent = new Intent(activity, UIMainActivity.class);
        // With SINGLE_TOP, if UIMainActivity is already at the top of the task, the Intent goes to
        // that instance through onNewIntent and no new instance is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_type", "rideOnAlarmMove");
        intent.putExtra("favoriteItem", favoriteItem);
        activity.startActivity(intent);
    }
}
