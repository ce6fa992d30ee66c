package galtaren.smarterbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import servers.DataFiles;

import com.talrevia.mapsdk.WorkAlarmSettingFragment;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOnAlarmItem;
import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.service.util.RideAlarmType;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;

/** J28 ride alarm setup, J29 set on that screen (its own polling, notification and alert) and restored at launch, and J31 commute alarm settings, reached from the start as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    private static final Path LINES = DataFiles.overlay().resolve("bus/lines.json");

    private Application app;

    @Before
    public void regionChosen() {
        app = RuntimeEnvironment.getApplication();
        new LocalDB(app).insertSettingCity(101);
    }

    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
        Files.deleteIfExists(LINES);
    }

    /** What the boarding alert's button and the ride alarm notification send: the ride alarm screen for 470 at 광화문. */
    private Intent rideAlarmIntent() {
        Data data = Data.instance(app);
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        favorite.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = data.bus().getBusStop("101", "100000021", "01123");
        return LaunchedApp.launcherIntent().putExtra("intent_type", "rideOnAlarmMove").putExtra("favoriteItem", favorite);
    }

    @Test
    public void rideAlarmOpensWithTheRouteAndStop() throws Exception {
        UIMainActivity activity = LaunchedApp.start(rideAlarmIntent()).get();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideAlarmFragment
                && LaunchedApp.findText(window, "470") != null, 20_000));
        assertNotNull(LaunchedApp.findText(window, "광화문(01123)"));
        assertNotNull(LaunchedApp.findText(window, "승하차 알람"));
    }

    @Test
    public void aSavedBoardingAlarmRestartsAtLaunch() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RideOnAlarmItem item = new RideOnAlarmItem();
        item.key = "7";
        item.min = 3;
        item.favoriteAndHistoryItem = new FavoriteAndHistoryItem();
        try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput(RideAlarmType.RIDE_ON.getValue(), 0))) {
            out.writeObject(item);
        }
        LaunchedApp.start(LaunchedApp.launcherIntent());
        assertTrue(LaunchedApp.waitFor(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(started -> RideOnAlarmService.class.getName().equals(started.getComponent().getClassName())), 20_000));
    }

    @Test
    public void commuteAlarmTurnedOnFromTheMenuIsSet() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(window.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "출퇴근 알람"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "09:00"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof WorkAlarmSettingFragment
                && LaunchedApp.tapText(window, "출근 알람"), 10_000));
        LaunchedApp.idle(500);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertNotNull(LaunchedApp.findText(window, "월,화,수,목,금"));
    }

    @Test
    public void boardingAlarmSetOnTheScreenPollsTheArrivalsAndAlerts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<UIMainActivity> screen = LaunchedApp.start(rideAlarmIntent());
        View window = screen.get().getWindow().getDecorView();
        // The bus replacements put 470's bus one stop (2 minutes) from 광화문: the alarm 1 minute before
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "2분") != null, 20_000));
        assertTrue(window.findViewById(R.id.rideOnAlarmIv).performClick());
        LaunchedApp.idle(300);
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1분 전에"));
        List<Intent> services = shadowOf(app).getAllStartedServices();
        Intent started = services.get(services.size() - 1);
        assertEquals(RideOnAlarmService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RideOnAlarmService.class, started).create().startCommand(0, 1);

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertTrue(LaunchedApp.waitFor(() -> notifications.getNotification(3) != null
                && text(notifications.getNotification(3)).equals("광화문 · 2분"), 15_000));
        assertNull(notifications.getNotification(2));
        // The user leaves the app: the screen's own polling stops, the service goes on
        screen.pause().stop().destroy();

        // The bus gets within the minute: the service's next poll (after the refresh time) brings the alert
        Path kept = Path.of(System.getProperty("basedir", "."), "stubs/servers/data/bus/lines.json");
        Files.createDirectories(LINES.getParent());
        Files.writeString(LINES, Files.readString(kept).replace("\"name\": \"470\", \"type\": \"간선버스\", \"routeTypeCd\": 13, \"secondsPerStop\": 120",
                "\"name\": \"470\", \"type\": \"간선버스\", \"routeTypeCd\": 13, \"secondsPerStop\": 60"));
        for (int poll = 0; poll < 3 && notifications.getNotification(2) == null; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            LaunchedApp.waitFor(() -> notifications.getNotification(2) != null, 5_000);
        }
        assertEquals("470 버스가 1분 후 광화문에 도착합니다.", text(notifications.getNotification(2)));
    }


    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
