/*
 * Configures a commute-start alarm through Data.work(), sends BOOT_COMPLETED and reads back what
 * Robolectric's shadow AlarmManager holds. One test then broadcasts the alarm's saved intent
 * itself and checks the notification, the rescheduled alarm and the screen its content intent
 * opens. The others check the trigger day and time computed from the checked weekdays, or that no
 * alarm is set at all.
 */
package galtaren.smarterbus.service;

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

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import com.talrevia.mapsdk.ActivityTracker;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.commutealarm.WorkAlarmActivity;

/** The commute alarm's firing (notification, screen), its re-arming after a reboot and its weekday scheduling: the alarm as AlarmManager holds it, fired as Android fires it. */
@RunWith(RobolectricTestRunner.class)
public class CommuteAlarmTest {

    private Application app;
    private Data data;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        data = Data.instance(app);
        // Shadow of the AlarmManager service, so alarms set by the app's code can be inspected
        // without firing.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // No screen of the app is started (the count outlives earlier tests' activities)
        ActivityTracker.startedCount = 0;
    }

    private void workOn(int hour, int min, boolean[] days) {
        data.work().setWorkOnTime(hour, min);
        data.work().setWorkDays(days);
        data.work().activateWorkOn();
    }

    private void boot() {
        // Idling the main looper delivers the broadcast, so the boot receiver has run before the
        // caller peeks at the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index 0 is Sunday: Calendar.SUNDAY is 1, so Monday (2) sets days[1].
     */
    private static boolean[] only(int dayOfWeek) {
        boolean[] days = new boolean[7];
        days[dayOfWeek - Calendar.SUNDAY] = true;
        return days;
    }

    @Test
    public void bootReArmsTheAlarmAndFiringNotifies() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Indices 1 to 5 are true, which is Monday to Friday in the same Sunday-first numbering.
        workOn(8, 30, new boolean[] {false, true, true, true, true, true, false});
        boot();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The PendingIntent's saved intent is what Android would deliver when the alarm goes off.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WorkAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("출근", fired.getStringExtra("type"));

        // Broadcasting that intent by hand plays the alarm going off, and idling runs the
        // receiver.
        app.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Notification id 5 is the one the receiver posts for this alarm.
        Notification notification = notifications.getNotification(5);
        assertEquals("출근길 알람", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // On Android 8 and later a notification must name an existing channel, so the channel is
        // checked as well.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        // The receiver sets the next alarm
        assertNotNull(alarms.peekNextScheduledAlarm());

        // The notification opens the commute alarm screen
        WorkAlarmActivity screen = Robolectric.buildActivity(WorkAlarmActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(screen.getWindow().getDecorView(), "출근길 알람") != null, 5_000));
    }

    @Test
    public void theAlarmFallsOnTheNextCheckedDayAtItsTime() {
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // 23:59 on tomorrow's weekday only; the trigger must fall on tomorrow's date, compared by
        // day of year.
        workOn(23, 59, only(tomorrow.get(Calendar.DAY_OF_WEEK)));
        boot();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, at.get(Calendar.MINUTE));

        // Today's time has passed (00:00): the alarm comes a week later
        workOn(0, 0, only(now.get(Calendar.DAY_OF_WEEK)));
        boot();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        Calendar nextWeek = (Calendar) now.clone();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(nextWeek.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void noCheckedDaySetsNoAlarm() {
        workOn(8, 0, new boolean[7]);
        boot();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
