package galtaren.smarterbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.ObjectOutputStream;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.talrevia.mapsdk.WorkAlarmSettingFragment;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOnAlarmItem;
import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.service.util.RideAlarmType;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;

/** J28 ride alarm setup, J29 restored at launch, and J31 commute alarm settings, reached from the start as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    private Application app;

    @Before
    public void regionChosen() {
        app = RuntimeEnvironment.getApplication();
        new LocalDB(app).insertSettingCity(101);
    }

    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    @Test
    public void rideAlarmOpensWithTheRouteAndStop() throws Exception {
        Data data = Data.instance(app);
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        favorite.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = data.bus().getBusStop("101", "100000021", "01123");
        // What the boarding alert's button and the ride alarm notification send
        Intent intent = LaunchedApp.launcherIntent().putExtra("intent_type", "rideOnAlarmMove").putExtra("favoriteItem", favorite);
        UIMainActivity activity = LaunchedApp.start(intent).get();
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
}
