/*
 * End-to-end Robolectric tests of the app's alarm screens, each started from a launcher intent
 * through LaunchedApp and driven by tapping and looking up visible text. The tests poll with
 * LaunchedApp.waitFor and use long timeouts because routes, server replies and services finish
 * asynchronously. Started services are read from the shadow application and then built by hand
 * with their recorded intents. The boarding alarm test rewrites the bus line data in an overlay
 * file so a later poll sees a closer bus. The @After method deletes that file, and the @Before
 * method stores region 101, which every lookup here uses.
 */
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
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import kotlin.Unit;
import servers.DataFiles;

import com.talrevia.mapsdk.ActivityTracker;
import com.talrevia.mapsdk.AlarmTimeAdapter;
import com.talrevia.mapsdk.RideOffAlarmItemBinding;
import com.talrevia.mapsdk.WorkAlarmAddFragment;
import com.talrevia.mapsdk.WorkAlarmSettingFragment;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOnAlarmItem;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.service.util.RideAlarmType;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.commutealarm.WorkAlarmActivity;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment;

/** The ride alarm's setup, the boarding alarm set on that screen (its own polling, notification and alert) and restored at launch, the get-off alarm set from its ride-off panel, and the commute alarm's settings and ringing, reached from the start as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    /**
     * Overlay copy of the bus line data. Only the boarding alarm test writes it, and refuseAgain
     * deletes it so later tests read the kept file again.
     */
    private static final Path LINES = DataFiles.overlay().resolve("bus/lines.json");

    private Application app;

    @Before
    public void regionChosen() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with city 101 already chosen. It is the same region id passed to
        // getBusStop, getBusRouteItem and stop_localInfoId below.
        new LocalDB(app).insertSettingCity(101);
    }

    @After
    public void refuseAgain() throws Exception {
        // Runs after every test, even a failed one, so the licensed flag and the overlay file
        // never carry over into the next test.
        LaunchedApp.setLicensed(false);
        Files.deleteIfExists(LINES);
    }

    /** What the boarding alert's button and the ride alarm notification send: the ride alarm screen for 470 at 광화문. */
    private Intent rideAlarmIntent() {
        // The arguments are region 101, api id 100000021 and ars id 01123, the same stop that the
        // commute test passes as extras.
        return rideAlarmIntent(Data.instance(app).bus().getBusStop("101", "100000021", "01123"));
    }

    /** The same for 470 at the given stop; an empty stop leaves the route alone. */
    private Intent rideAlarmIntent(BusStopItem stop) {
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        // The route is looked up in region 101 by id 100100073.
        favorite.busRouteItem = Data.instance(app).bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = stop;
        // The favorite rides on the launcher intent under "favoriteItem", and "intent_type"
        // selects the ride alarm path.
        return LaunchedApp.launcherIntent().putExtra("intent_type", "rideOnAlarmMove").putExtra("favoriteItem", favorite);
    }

    @Test
    @Config(shadows = DeviceLocation.class)
    public void rideAlarmOpensWithTheRouteAndStopAndSetsTheRideOffAlarm() throws Exception {
        // Location permission is granted along with notifications, because the ride-off service
        // below follows simulated location fixes.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UIMainActivity activity = LaunchedApp.start(rideAlarmIntent()).get();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideAlarmFragment
                && LaunchedApp.findText(window, "470") != null && LaunchedApp.findText(window, "시청앞.덕수궁") != null, 20_000));
        assertNotNull(LaunchedApp.findText(window, "광화문(01123)"));
        assertNotNull(LaunchedApp.findText(window, "승하차 알람"));

        // The ride-off panel lists the stops after 광화문; scrolled down, 서울역버스환승센터's alarm sets the ride-off alarm
        View rideOffStops = LaunchedApp.findText(window, "시청앞.덕수궁");
        while (!(rideOffStops instanceof RecyclerView)) rideOffStops = (View) rideOffStops.getParent();
        ((RecyclerView) rideOffStops).scrollToPosition(3);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "서울역버스환승센터") != null, 5_000));
        // The row's data binding is reached from one of its views, which gives the row's alarm
        // icon.
        RideOffAlarmItemBinding destination = DataBindingUtil.findBinding(LaunchedApp.findText(window, "서울역버스환승센터"));
        assertTrue(destination.rideOffAlarmIv.performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideOffAlarmDetailFragment
                && LaunchedApp.screen(activity).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "숭례문") != null, 20_000));
        View detail = LaunchedApp.screen(activity).getView();

        // The host starts the alarm's service; on the bus at 시청앞.덕수궁 the detail screen shows the stops left
        Intent started = shadowOf(app).getAllStartedServices().stream().filter(intent -> intent.hasExtra("rideOffAlarmItem"))
                .reduce((first, last) -> last).get();
        // The shadow application only records started services. The service is therefore created
        // and started here with the recorded intent.
        ServiceController<RideOffAlarmService> alarm = Robolectric.buildService(RideOffAlarmService.class, started).create().startCommand(0, 1);
        RideOffAlarmService service = alarm.get();
        // Index 1 of the four loaded stops is 시청앞.덕수궁. A fix at its coordinates puts the rider
        // there, which leaves 2 stops to the chosen destination.
        assertTrue(LaunchedApp.waitFor(() -> service.getBusStops().size() == 4, 20_000));
        BusStopItem cityHall = service.getBusStops().get(1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(cityHall.latitude);
        here.setLongitude(cityHall.longtitude);
        // The shadow location manager hands this fix to the GPS listeners that are registered.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(detail, "2정류장 남았습니다.") != null, 20_000));
        // Destroying the service stops its location and polling work before the next test.
        alarm.destroy();
    }

    @Test
    public void rideAlarmForARouteListsItsStops() throws Exception {
        // An empty BusStopItem makes the screen list the route's stops instead of opening at a
        // stop.
        UIMainActivity activity = LaunchedApp.start(rideAlarmIntent(new BusStopItem())).get();
        View window = activity.getWindow().getDecorView();
        // With no stop, the ride alarm lists the route's stops to choose from, its first stop first
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideAlarmFragment
                && LaunchedApp.findText(window, "01122") != null, 20_000));
        // The ars id and the stop name sit in the same row, so the name is searched for under the
        // id's parent.
        assertNotNull(LaunchedApp.findText((View) LaunchedApp.findText(window, "01122").getParent(), "세종문화회관"));
        assertNotNull(LaunchedApp.findText(window, "승차"));
    }

    @Test
    public void aSavedBoardingAlarmRestartsAtLaunch() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RideOnAlarmItem item = new RideOnAlarmItem();
        item.key = "7";
        item.min = 3;
        item.favoriteAndHistoryItem = new FavoriteAndHistoryItem();
        // The item is serialized into the private file named by RideAlarmType.RIDE_ON, which is
        // where the app looks at launch. The key is "7" and the offset is 3 minutes.
        try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput(RideAlarmType.RIDE_ON.getValue(), 0))) {
            out.writeObject(item);
        }
        LaunchedApp.start(LaunchedApp.launcherIntent());
        // Passes once any started service's component is RideOnAlarmService.
        assertTrue(LaunchedApp.waitFor(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(started -> RideOnAlarmService.class.getName().equals(started.getComponent().getClassName())), 20_000));
    }

    @Test
    public void commuteAlarmWithAFavoriteIsSetAndRingsWithItsArrival() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Allows exact alarms, so enabling the commute alarm can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Only this test's screens count as started (the count outlives earlier tests' activities)
        ActivityTracker.startedCount = 0;
        // 7022 at 광화문 made a favorite on stop detail (opened by another app with the stop's extras), as a user does
        ActivityController<UIMainActivity> launched = LaunchedApp.start(LaunchedApp.launcherIntent()
                .putExtra("stop_localInfoId", "101").putExtra("stop_name", "광화문")
                .putExtra("stop_apiId", "100000021").putExtra("stop_arsId", "01123"));
        UIMainActivity activity = launched.get();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> activity.findViewById(R.id.relatedRouteList) != null
                && LaunchedApp.findText(activity.findViewById(R.id.relatedRouteList), "7022") != null, 20_000));
        View row = LaunchedApp.findText(activity.findViewById(R.id.relatedRouteList), "7022");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(LaunchedApp.tapText(row, "즐겨찾기"));
        // Confirms the favorite dialog, then goes back to the main screen, where the menu is.
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "확인"));
        activity.getOnBackPressedDispatcher().onBackPressed();

        // 출퇴근 알람 from the menu: its add screen lists the favorite; 추가 puts it on 출근길, and none is left to add
        assertTrue(LaunchedApp.waitFor(() -> window.findViewById(R.id.openMenuLayout).isShown(), 10_000));
        assertTrue(window.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "출퇴근 알람"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "알람 받을 정류장 추가"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof WorkAlarmAddFragment
                && LaunchedApp.findText(activity.findViewById(R.id.workAddList), "광화문") != null, 10_000));
        // After 광화문 is added, the add screen shows its empty-list message.
        assertTrue(LaunchedApp.tapText(activity.findViewById(R.id.workAddList), "추가"));
        assertNotNull(LaunchedApp.findText(window, "알람에 추가할 수 있는 즐겨찾기가 없습니다."));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on the alarm list, the new entry appears with its route and stop.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(activity.findViewById(R.id.workAlramList), "7022") != null
                && LaunchedApp.findText(activity.findViewById(R.id.workAlramList), "광화문") != null, 10_000));

        // Its settings: 출근 알람 on sets the alarm on AlarmManager at 09:00
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "09:00"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof WorkAlarmSettingFragment
                && LaunchedApp.tapText(window, "출근 알람"), 10_000));
        LaunchedApp.idle(500);
        // The next scheduled alarm is read back from the shadow AlarmManager.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in the default time zone, and its hour must be 9.
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertNotNull(LaunchedApp.findText(window, "월,화,수,목,금"));

        // The user leaves the app; the alarm fires: its notification opens the 출근길 알람 screen with 7022 at 광화문, 3분 away
        launched.pause().stop();
        // Sending the alarm's PendingIntent is what AlarmManager would do at 09:00.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The commute notification is posted with id 5.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5);
        assertEquals("출근길 알람", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The activity is built from the intent saved in the notification's content PendingIntent,
        // as a tap on it would start it.
        View ringing = Robolectric.buildActivity(WorkAlarmActivity.class, shadowOf(notification.contentIntent).getSavedIntent())
                .setup().get().getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(ringing, "7022") != null
                && LaunchedApp.findText(ringing, "광화문") != null && LaunchedApp.findText(ringing, "3분") != null, 20_000));
    }

    @Test
    public void boardingAlarmSetOnTheScreenPollsTheArrivalsAndAlerts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<UIMainActivity> screen = LaunchedApp.start(rideAlarmIntent());
        View window = screen.get().getWindow().getDecorView();
        // The bus replacements put 470's bus one stop (2 minutes) from 광화문: the alarm 1 minute before
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "2분") != null, 20_000));
        assertTrue(window.findViewById(R.id.rideOnAlarmIv).performClick());
        // Gives the option dialog time to open before its newest instance is read.
        LaunchedApp.idle(300);
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1분 전에"));
        List<Intent> services = shadowOf(app).getAllStartedServices();
        // The newest started service must be the boarding alarm, and it is then run by hand.
        Intent started = services.get(services.size() - 1);
        assertEquals(RideOnAlarmService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RideOnAlarmService.class, started).create().startCommand(0, 1);

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Notification 3 shows the stop and minutes left. Notification 2 is the alert, and it must
        // be absent while the bus is 2 minutes away.
        assertTrue(LaunchedApp.waitFor(() -> notifications.getNotification(3) != null
                && text(notifications.getNotification(3)).equals("광화문 · 2분"), 15_000));
        assertNull(notifications.getNotification(2));
        // The user leaves the app: the screen's own polling stops, the service goes on
        screen.pause().stop().destroy();

        // The bus gets within the minute: the service's next poll (after the refresh time) brings the alert
        Path kept = Path.of(System.getProperty("basedir", "."), "stubs/servers/data/bus/lines.json");
        Files.createDirectories(LINES.getParent());
        // Halving 470's secondsPerStop from 120 to 60 makes the bus one stop away arrive in 1
        // minute instead of 2, which reaches the 1-minute alarm.
        Files.writeString(LINES, Files.readString(kept).replace("\"name\": \"470\", \"type\": \"간선버스\", \"routeTypeCd\": 13, \"secondsPerStop\": 120",
                "\"name\": \"470\", \"type\": \"간선버스\", \"routeTypeCd\": 13, \"secondsPerStop\": 60"));
        // Up to 3 polls: each one advances the main looper 30 seconds and then waits up to 5
        // seconds for the alert.
        for (int poll = 0; poll < 3 && notifications.getNotification(2) == null; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            LaunchedApp.waitFor(() -> notifications.getNotification(2) != null, 5_000);
        }
        assertEquals("470 버스가 1분 후 광화문에 도착합니다.", text(notifications.getNotification(2)));
    }

    @Test
    public void aTimeRowThatBecameTooLateSetsNoAlarm() {
        List<Integer> chosen = new ArrayList<>();
        // The callback records every chosen minute, so an empty list proves that no alarm was
        // chosen.
        AlarmTimeAdapter adapter = new AlarmTimeAdapter((target, min) -> { chosen.add(min); return Unit.INSTANCE; });
        AlarmTimeAdapter.AlarmTimeViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        ArriveItem arrive = new ArriveItem();
        arrive.remainMin = 5;
        adapter.setArriveItem(arrive);
        // Row position 1 is first bound while the bus is 5 minutes away.
        adapter.onBindViewHolder(row, 1);
        // The bus comes closer and the list is rebound: 3 minutes before a bus 2 minutes away is too late
        arrive.remainMin = 2;
        // Rebinding the same holder after remainMin drops to 2 must make the row refuse the click.
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertTrue(chosen.isEmpty());
    }

    /**
     * Reads a notification's body text from its extras.
     */
    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
