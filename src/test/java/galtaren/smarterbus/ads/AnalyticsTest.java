/*
 * Checks that opening the home screen's menu logs a screen_view event, and that tapping home's
 * left banner logs a click event and raises that banner's click count on the metrics endpoint. A
 * Robolectric shadow replaces FirebaseAnalytics.logEvent and appends each event to a static list,
 * which the test clears and then polls. The test launches the app with a city stored, opens the
 * menu, taps two texts to get back to MainFragment, and taps the banner between two reads of the
 * count.
 */
package galtaren.smarterbus.ads;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainFragment;

/** A screen view and a banner tap are logged (Firebase's events; the tap also in the content API's metrics). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.RecordedAnalytics.class)
public class AnalyticsTest {

    /** Firebase Analytics as the test sees it: each event the app logs, as "name {params}". */
    @Implements(FirebaseAnalytics.class)
    public static class RecordedAnalytics {
        /**
         * Static, so it outlives each test and every app instance; the test clears it before
         * acting.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Only the bundle keys screen_name and Main are kept, each empty when absent: a
            // screen_view with screen_name 메인-메뉴 becomes "screen_view 메인-메뉴", and a Main event
            // whose Main value is Event_Banner_Click_출퇴근 알람 becomes "Main Event_Banner_Click_출퇴근
            // 알람".
            events.add(name + " " + params.getString("screen_name", "") + params.getString("Main", ""));
        }
    }

    @After
    public void refuseAgain() throws Exception {
        // Puts LaunchedApp's licensed flag back to false after every test, whatever the test set.
        LaunchedApp.setLicensed(false);
    }

    /** The clicks the content API counted today for a banner. */
    private static int clicks(String banner) {
        try (InputStream in = new URL("https://api.busapp.example/metrics/" + banner + "/dates/today").openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject().get("clicks").getAsInt();
        } catch (Exception e) {
            // Any failure, such as an unreachable server or a body without clicks, gives -1, so
            // the test's last wait keeps polling until it times out instead of throwing.
            return -1;
        }
    }

    @Test
    public void menuScreenViewAndBannerTapAreLogged() throws Exception {
        RecordedAnalytics.events.clear();
        new LocalDB(RuntimeEnvironment.getApplication()).insertSettingCity(101);
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();

        // performClick returns true only if a click listener was attached and run.
        assertTrue(activity.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(RecordedAnalytics.events.toString(), waitFor(() -> RecordedAnalytics.events.contains("screen_view 메인-메뉴"), 3_000));
        assertTrue(waitFor(() -> findText(window, "출퇴근 알람") != null, 3_000));
        assertTrue(tapText(window, "지역 설정"));
        assertTrue(waitFor(() -> tapText(window, "취소"), 3_000));
        assertTrue(waitFor(() -> screen(activity) instanceof MainFragment, 3_000));

        // Home's left event banner is the day's first banner, 출퇴근 알람 (b-commute).
        assertTrue(waitFor(() -> window.findViewById(R.id.leftBanner) != null
                && window.findViewById(R.id.leftBanner).isShown(), 5_000));
        // Read before the tap, so the check is relative to whatever count the endpoint already
        // holds today.
        int clicksBefore = clicks("b-commute");
        assertTrue(window.findViewById(R.id.leftBanner).performClick());
        // Checked at once, not waited for: the event must be logged within the click itself.
        assertTrue(RecordedAnalytics.events.toString(), RecordedAnalytics.events.contains("Main Event_Banner_Click_출퇴근 알람"));
        assertTrue(waitFor(() -> clicks("b-commute") == clicksBefore + 1, 5_000));
    }
}
