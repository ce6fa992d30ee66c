/*
 * Click handler on the ride-off alarm screen. It stops the alarm sound, finishes the activity,
 * then opens the main activity with extras that carry a move request and the alarm item.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.view.View;

import galtaren.smarterbus.managers.AlarmHelper;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.ridealarmnoti.RideOffAlarmNotiActivity;

public final class RideOffAlarmClickListener implements View.OnClickListener {
    public final RideOffAlarmNotiActivity activity;
    public final RideOffAlarmItem item;

    public RideOffAlarmClickListener(RideOffAlarmNotiActivity rideOffAlarmNotiActivity, RideOffAlarmItem rideOffAlarmItem) {
        this.activity = rideOffAlarmNotiActivity;
        this.item = rideOffAlarmItem;
    }

    @Override
    public final void onClick(View view) {
        int notificationId = RideOffAlarmNotiActivity.ALARM_MODE_NONE;
        // Stop the ringing alarm before leaving the screen.
        AlarmHelper.stopSound();
        RideOffAlarmNotiActivity activity = this.activity;
        // finish only schedules the close, so the activity can still serve as the context and
        // launcher for the next activity below.
        activity.finish();
        Intent intent = new Intent(activity, UIMainActivity.class);
        // With SINGLE_TOP, a main activity already at the top of the task receives this intent
        // through onNewIntent instead of a second one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_type", "rideOffAlarmMove");
        // putExtra compiles here only if RideOffAlarmItem is Parcelable or Serializable.
        intent.putExtra("rideOffItem", this.item);
        activity.startActivity(intent);
    }
}
