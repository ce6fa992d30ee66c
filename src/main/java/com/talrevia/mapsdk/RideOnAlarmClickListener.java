package com.talrevia.mapsdk;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.lang.ref.Reference;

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
        // Stop the sound and cancel the pending alarm task before leaving, so neither keeps
        // running after this screen closes.
        MediaPlayer player = AlarmPlayer.mediaPlayer;
        if (player != null) {
            player.stop();
        }

        Reference taskRef = AlarmPlayer.taskRef;
        if (taskRef != null) {
            // The reference may already be cleared, so its target can be null.
            final AlarmTask task = (AlarmTask) taskRef.get();
            if (task != null) {
                task.handle.cancel();
            }
        }

        activity.finish();

        Intent intent = new Intent(activity, UIMainActivity.class);
        intent.addFlags(536870912);
        // The receiving activity must read these extras with the same literal keys.
        intent.putExtra("intent_type", "rideOnAlarmMove");
        intent.putExtra("favoriteItem", favoriteItem);
        activity.startActivity(intent);
    }
}
