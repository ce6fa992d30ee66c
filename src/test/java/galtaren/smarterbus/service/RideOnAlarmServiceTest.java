/*
 * Drives the boarding alarm service under Robolectric the way the app starts it, then feeds it
 * arrival lists by calling onArrivals directly. Setup builds a favorite that pairs route 470 with
 * the stop 광화문, asks RideOnAlarmService.startAlarm for the start intent and runs that intent
 * through a ServiceController. Each test reads the ongoing notification (id 3) and the alert (id
 * 2) from the shadow NotificationManager. It also checks the static running flag and a marker file
 * named after RideAlarmType.RIDE_ON. An alert is expected only for the chosen bus key at or under
 * the chosen minutes, and after it fires the flag reads false and the file is gone.
 */
package galtaren.smarterbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.service.util.RideAlarmType;
import galtaren.smarterbus.ui.ridealarmnoti.RideOnAlarmNotiActivity;

/** The boarding alarm, started as the ride alarm screen starts it, alerts when the chosen bus is near. */
@RunWith(RobolectricTestRunner.class)
public class RideOnAlarmServiceTest {

    private Application app;
    private ShadowNotificationManager notifications;
    /**
     * Kept so endService destroys the same service instance that setup created and started.
     */
    private ServiceController<RideOnAlarmService> controller;
    private RideOnAlarmService service;
    private FavoriteAndHistoryItem favorite;

    @Before
    public void startAlarm() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Data data = Data.instance(app);
        favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        favorite.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = data.bus().getBusStop("101", "100000021", "01123");
        // As the stop's route list hands the route to the ride alarm screen: with the stop it was listed at
        favorite.busRouteItem.busStopApiId = "100000021";
        favorite.busRouteItem.busStopArsId = "01123";
        // 3 minutes before bus "7" comes
        RideOnAlarmService.startAlarm(app, favorite, "7", 3);
        // startAlarm only asks the application to start the service. Robolectric records that
        // intent instead of running it, so it is taken from the shadow application and handed to
        // buildService.
        Intent started = shadowOf(app).getNextStartedService();
        // create then startCommand, with flags 0 and start id 1, runs onCreate and onStartCommand
        // on the real intent extras; after this the ongoing notification and the marker file are
        // expected to exist.
        controller = Robolectric.buildService(RideOnAlarmService.class, started).create().startCommand(0, 1);
        service = controller.get();
    }

    /** Ends the service as Android would: its running flag (static) and its polling must not outlast the test. */
    @After
    public void endService() {
        controller.destroy();
    }

    /**
     * Builds one arrival entry: key says which bus it is and is compared with the "7" passed to
     * startAlarm, while state and remaining minutes and seconds feed the near-enough check;
     * bus("7", 1, 2, 30) is bus 7 two and a half minutes out.
     */
    private static ArriveItem bus(String key, int state, int min, int sec) {
        ArriveItem item = new ArriveItem();
        item.key = key;
        item.state = state;
        item.remainMin = min;
        item.remainSecond = sec;
        return item;
    }

    /**
     * String.valueOf turns a missing text extra into "null", so a notification without text fails
     * the string assertions instead of throwing.
     */
    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void alertsWhenTheBusIsWithinTheMinutes() {
        // Id 3 is the ongoing notification posted at start: its title is the route name and its
        // text begins with the stop name.
        Notification ongoing = notifications.getNotification(3);
        assertEquals("470", String.valueOf(ongoing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(text(ongoing).startsWith("광화문"));
        assertTrue(app.getFileStreamPath(RideAlarmType.RIDE_ON.getValue()).exists());

        // 2 minutes 30 seconds is within the 3 minutes, so this single arrival fires the alert.
        service.onArrivals(Arrays.asList(bus("7", 1, 2, 30)));

        Notification alert = notifications.getNotification(2);
        // The message quotes whole minutes only: 2:30 reads as 2분 (2 minutes), with the seconds
        // dropped.
        assertEquals("470 버스가 2분 후 광화문에 도착합니다.", text(alert));
        assertEquals(RideOnAlarmNotiActivity.class.getName(),
                shadowOf(alert.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        // Firing ends the alarm: the static running flag reads false and the marker file has been
        // removed.
        assertFalse(RideOnAlarmService.isRunning());
        assertFalse(app.getFileStreamPath(RideAlarmType.RIDE_ON.getValue()).exists());
    }

    @Test
    public void onlyTheChosenBusWithinItsMinutesFires() {
        // Another bus near, and the chosen one farther than 3 minutes: the notification shows its time
        service.onArrivals(Arrays.asList(bus("6", 1, 1, 0), bus("7", 1, 3, 1)));
        // Bus 6 is nearer but its key differs, and bus 7 at 3:01 is one second past the limit, so
        // no alert (id 2) exists yet.
        assertNull(notifications.getNotification(2));
        // The ongoing notification shows bus 7's remaining time in minutes and seconds instead (3분
        // 1초).
        assertTrue(text(notifications.getNotification(3)).endsWith("3분 1초"));
        assertTrue(RideOnAlarmService.isRunning());

        // Exactly 3 minutes away fires
        service.onArrivals(Arrays.asList(bus("7", 1, 3, 0)));
        // 3:00 is not over the limit, so the bound is inclusive.
        assertNotNull(notifications.getNotification(2));
    }

    @Test
    public void aBusArrivingNowFires() {
        // State 0 with zero time fires and switches the message from a minute count to 곧 (soon).
        service.onArrivals(Arrays.asList(bus("7", 0, 0, 0)));
        assertEquals("470 버스가 곧 광화문에 도착합니다.", text(notifications.getNotification(2)));
    }

    @Test
    public void theAlertWithSoundRingsOnTheAlarmVolume() {
        // Sound chosen for the boarding alarm in the settings
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_setting_ride_on_alarm", 1).commit();
        // Collects each MediaPlayer Robolectric creates, so the last one, the alert's, can be
        // checked after the activity starts.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Registers media info for the default alarm sound URI so the shadow player has something
        // to load for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_ALARM_ALERT_URI), new ShadowMediaPlayer.MediaInfo());
        service.onArrivals(Arrays.asList(bus("7", 1, 2, 30)));
        // The sound is expected from the activity that the full-screen intent opens, so that
        // activity is built and set up from the saved intent.
        Robolectric.buildActivity(RideOnAlarmNotiActivity.class,
                shadowOf(notifications.getNotification(2).fullScreenIntent).getSavedIntent()).setup();
        // USAGE_ALARM makes playback follow the alarm volume rather than the media volume.
        assertEquals(AudioAttributes.USAGE_ALARM, shadowOf(players.get(players.size() - 1)).getAudioAttributes().getUsage());
    }
}
