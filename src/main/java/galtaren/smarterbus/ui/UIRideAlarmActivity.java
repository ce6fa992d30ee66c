/*
 * An alarm screen that shows over the lock screen when a ride alarm fires. The launch intent, and
 * any later one, hands its msg, favoriteItem and intent_type extras to alarmShow. alarmShow starts
 * vibration, sound or both according to the saved setting, stops both ride services, and shows a
 * dialog that cannot be cancelled. The dialog's button silences the alert and closes the activity;
 * for the two arrival types it also reopens UIMainActivity with the item.
 */
package galtaren.smarterbus.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.managers.AlarmHelper;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;

public class UIRideAlarmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        // These flags let the window appear over the keyguard, wake the screen and keep it on
        // while the alert is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        UIDialog.closeAll();
        // The launch intent goes through the same path as later intents.
        onNewIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A null intent closes the screen; an intent without extras leaves it open with no dialog.
        if(intent != null) {
            Bundle extra = intent.getExtras();

            if(extra != null) {
                String msg = extra.getString("msg");
                FavoriteAndHistoryItem favoriteAndHistoryItem = (FavoriteAndHistoryItem)intent.getExtras().getSerializable("favoriteItem");
                String sendType = extra.getString("intent_type");
                alarmShow(msg, favoriteAndHistoryItem, sendType);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        UIDialog.closeAll();
        super.onDestroy();
    }

    private void alarmShow(String msg, FavoriteAndHistoryItem favoriteAndHistoryItem, String sendType) {
        // Setting 0 vibrates, 1 plays sound, and any other value does both.
        final int alarm_type = Setting.alarm_type_get(UIRideAlarmActivity.this);

        if(alarm_type == 0) {
            AlarmHelper.startVibrate(UIRideAlarmActivity.this);
        } else if(alarm_type == 1) {
            AlarmHelper.startSound(UIRideAlarmActivity.this);
        } else {
            AlarmHelper.startVibrate(UIRideAlarmActivity.this);
            AlarmHelper.startSound(UIRideAlarmActivity.this);
        }

        // Both ride-on and ride-off alarms are cleared, whichever one fired.
        // stopAlarm removes the saved item and ends the service with its notification.
        RideOnAlarmService.stopAlarm(UIRideAlarmActivity.this);
        RideOffAlarmService.stopAlarm(UIRideAlarmActivity.this);

        // The only button is the negative one, labelled "확인"; with setCancelable(false), back and
        // outside taps leave the dialog open.
        final UIDialog dialog = App.getBasicDialog(UIRideAlarmActivity.this, "", msg, "확인");
        dialog.setCancelable(false);
        dialog.getNegativeButton("확인").setOnClickListener(v -> {
            AlarmHelper.stopSound();
            AlarmHelper.stopVibrate();

            dialog.dismiss();

            finish();

            // Any other sendType just closes the screen. Both open the ride alarm screen of the
            // item's route and stop, as the ride-on alarm's dialog does (the ride-off alarm item
            // is deleted above, so its detail screen cannot be opened).
            if(sendType.equals("rideOnAlarmArrive") || sendType.equals("rideOffAlarmArrive")) {
                Intent intent = new Intent(UIRideAlarmActivity.this, UIMainActivity.class);
                // Both arrival types send "rideOnAlarmMove". SINGLE_TOP lets a UIMainActivity
                // already on top receive the intent in onNewIntent instead of a new copy starting.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("intent_type", "rideOnAlarmMove");
                intent.putExtra("favoriteItem", favoriteAndHistoryItem);
                startActivity(intent);
            }
        });
        dialog.show();
    }
}
