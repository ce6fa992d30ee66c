/*
 * Starts the get-off alarm for route 470 from its first stop to its fifth, builds the service with
 * Robolectric from the intent that startAlarm sent, and feeds it the route's stops directly.
 * Locations are then pushed through onLocationChanged, either a stop's own coordinates or a point
 * a fraction of the way between two stops. Each step is checked through the notifications with ids
 * 4 and 6, the service's event parameters, its running flag and a file named after the ride-off
 * alarm type.
 */
package galtaren.smarterbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.service.rideoff.RideOffAlarmLocation;
import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceState;
import galtaren.smarterbus.service.util.RideAlarmType;
import galtaren.smarterbus.ui.ridealarmnoti.RideOffAlarmNotiActivity;

/** The get-off alarm follows the user's location along the route's stops to the destination. */
@RunWith(RobolectricTestRunner.class)
public class RideOffAlarmServiceTest {

    private Application app;
    private ShadowNotificationManager notifications;
    private RideOffAlarmService service;
    // Route 470: 세종문화회관, 광화문, 시청앞.덕수궁, 숭례문, 서울역버스환승센터, ...
    private List<BusStopItem> stops;

    @Before
    public void startAlarm() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Data data = Data.instance(app);
        // Looked up by the city name here, while the route item below uses the city id 101.
        stops = data.bus().getRelatedStopOfBusRoute("SEOUL", "100100073");
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        favorite.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = stops.get(4);
        // Ride on at 세종문화회관, get off at 서울역버스환승센터
        RideOffAlarmService.startAlarm(data, new RideOffAlarmItem(favorite, stops.get(0)), false);
        // The shadow application keeps the service intent that startAlarm sent, which is then used
        // to create the service and run onStartCommand with flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(RideOffAlarmService.class, started).create().startCommand(0, 1).get();
        // The stop list is handed in directly, so the indices used below refer to the same list
        // the service holds.
        service.onRouteStops(stops);
    }

    private void at(double latitude, double longitude) {
        service.onLocationChanged(latitude, longitude);
    }

    private void atStop(int index) {
        at(stops.get(index).latitude, stops.get(index).longtitude);
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void alertsAtThePreviousStopAndOnArrival() {
        assertEquals("현재 위치를 찾고 있습니다.", text(notifications.getNotification(4)));
        // The file exists while the alarm runs and is gone once it finishes.
        assertTrue(app.getFileStreamPath(RideAlarmType.RIDE_OFF.getValue()).exists());

        atStop(1);
        // Stop 1 of a trip ending at stop 4 leaves 4 - 1 = 3 stops; notification 6, the alert, is
        // not posted yet.
        assertEquals("3정류장 남았습니다.", text(notifications.getNotification(4)));
        assertNull(notifications.getNotification(6));

        atStop(3);
        // Stop 3 is the one before the destination, and reaching it posts the alert as
        // notification 6.
        assertEquals("전 정류장입니다. 내릴 준비를 해 주세요.", text(notifications.getNotification(6)));

        atStop(4);
        // Reaching stop 4 replaces notification 6 with the arrival text, whose full-screen intent
        // opens RideOffAlarmNotiActivity, and ends the alarm.
        Notification arrived = notifications.getNotification(6);
        assertEquals("도착했습니다. 내릴 준비를 해 주세요.", text(arrived));
        assertEquals(RideOffAlarmNotiActivity.class.getName(),
                shadowOf(arrived.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(RideOffAlarmServiceState.FINISHED, service.getEventParams().getState());
        assertFalse(RideOffAlarmService.isRunning());
        assertFalse(app.getFileStreamPath(RideAlarmType.RIDE_OFF.getValue()).exists());
    }

    @Test
    public void progressStatesFollowThePlaceBetweenStops() {
        BusStopItem prev = stops.get(3);
        BusStopItem last = stops.get(4);
        // Just past the previous stop, towards the destination: arriving soon, leaving the previous stop
        at(prev.latitude + (last.latitude - prev.latitude) * 0.3, prev.longtitude + (last.longtitude - prev.longtitude) * 0.3);
        // At 30% of the way from stop 3 to stop 4 the current index stays 3.
        assertEquals(RideOffAlarmServiceState.ARRIVE_SOON, service.getEventParams().getState());
        assertEquals(RideOffAlarmLocation.LEAVING, service.getEventParams().getLocation());
        assertEquals(3, service.getEventParams().getCurrentBusStopIndex());

        // Close to the destination but not at it: still arriving soon, on the way to it
        at(prev.latitude + (last.latitude - prev.latitude) * 0.8, prev.longtitude + (last.longtitude - prev.longtitude) * 0.8);
        // At 80% the current index moves to 4, the destination, yet the state is still ARRIVE_SOON
        // and the service keeps running.
        assertEquals(RideOffAlarmServiceState.ARRIVE_SOON, service.getEventParams().getState());
        assertEquals(RideOffAlarmLocation.ARRIVING, service.getEventParams().getLocation());
        assertEquals(4, service.getEventParams().getCurrentBusStopIndex());
        assertTrue(RideOffAlarmService.isRunning());

        // Near the second stop: three stops remain
        BusStopItem first = stops.get(0);
        BusStopItem second = stops.get(1);
        // Moving back to 70% between stops 0 and 1, nearer stop 1, gives 4 - 1 = 3 remaining stops
        // and the state OTHER_STOP.
        at(first.latitude + (second.latitude - first.latitude) * 0.7, first.longtitude + (second.longtitude - first.longtitude) * 0.7);
        assertEquals(RideOffAlarmServiceState.OTHER_STOP, service.getEventParams().getState());
        assertEquals(3, service.getEventParams().getRemainStops());
    }
}
