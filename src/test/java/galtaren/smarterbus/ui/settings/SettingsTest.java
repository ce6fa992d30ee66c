/*
 * Drives the settings screen reached from the side menu under Robolectric. Each test starts home
 * through MenuTaps and opens settings with openSettings. It then checks what the rows show, what a
 * dialog choice stores, or what a row starts: a web page, a mail chooser or the download dialog.
 * Stored choices are written through prefs() before home starts, so the app reads them when it
 * starts. The @Before step clears the static preferences editor, and the @After step turns the
 * licensed flag off, so a test does not begin with the editor or the licence left by the previous
 * one.
 */
package galtaren.smarterbus.ui.settings;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevia.mapsdk.ColorPalette;
import com.talrevia.mapsdk.SharedPreferencesProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.MenuTaps;
import galtaren.smarterbus.R;
import galtaren.smarterbus.dialogs.DataDownloadDialog;
import galtaren.smarterbus.ui.UIMainActivity;

/** The settings screen from the side menu, its stored choices and its pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshProcess() {
        // The app caches its preferences editor in a static field; a new process starts without it.
        SharedPreferencesProvider.editor = null;
    }

    /**
     * Runs after every test, failed ones included, so a test that turned the licensed flag on
     * leaves it off for the next.
     */
    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    /**
     * Taps the side menu's settings item and waits up to five seconds for the auto-refresh period
     * label, which shows the screen is drawn. Returns the activity's decor view so callers can
     * search its text; dialogs have their own windows and are searched separately.
     */
    private static View openSettings(UIMainActivity activity) throws Exception {
        MenuTaps.tapMenuItem(activity, R.id.settingLayout);
        View window = activity.getWindow().getDecorView();
        // A false result here means the label never appeared within 5000 ms, so every later check
        // in the test would be meaningless.
        assertTrue(waitFor(() -> findText(window, "자동 새로 고침 주기") != null, 5_000));
        return window;
    }

    @Test
    public void settingsShowTheStoredChoices() throws Exception {
        // The alarm mode under its older key: the first start's migration carries it to the ride alarms' keys.
        prefs().edit().putInt("pref_setting_alarm_new", 2).putBoolean("pref_large_font", true).commit();
        // The preferences above are written with commit(), which is synchronous, so they are in
        // place before the activity reads them at start.
        UIMainActivity activity = MenuTaps.home();
        View window = openSettings(activity);
        // The version text may appear anywhere in the window, so findText searches the whole tree
        // rather than one row.
        assertNotNull(findText(window, "3.7.2"));
        // Stored mode 2 must come out as the sound-plus-vibration label once the start-up
        // migration has moved it.
        assertNotNull(findText(window, "소리+진동"));
        // Unset, the route order reads as the stop lists read it.
        assertNotNull(findText(window, "노선번호"));
        // The switch is taken as the second child of the label's parent, so the row must keep the
        // label first and the switch at index 1.
        ViewGroup largeTextRow = (ViewGroup) findText(window, "큰 글씨").getParent();
        assertTrue(((CompoundButton) largeTextRow.getChildAt(1)).isChecked());
    }

    @Test
    public void routeOrderChosenInTheDialogIsStoredAndShown() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        View window = openSettings(activity);
        assertTrue(tapText(window, "버스 도착정보 노출 기준"));
        // The wait's result is not asserted; if no dialog appears, the next line fails on a null
        // dialog instead.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000);
        // The type-plus-arrival-time option, whose stored value is expected to be 2 below.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "타입+도착시간"));
        // The chosen label must replace the row's text on the settings window itself, not only
        // inside the closed dialog.
        assertTrue(waitFor(() -> findText(window, "타입+도착시간") != null, 3_000));
        // Stored where the stop and favourite lists read their order.
        assertEquals(2, SharedPreferencesProvider.getRouteSort(activity));
    }

    @Test
    public void arrivalTextColourChosenIsStoredAndAnnounced() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        // A one-element array, so the anonymous receiver can increment a count that the test reads
        // at the end.
        int[] announced = {0};
        // Registered before settings open, so a broadcast sent when the choice is confirmed is
        // caught.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced[0]++;
            }
        }, new IntentFilter("arrival_text_color"));
        View window = openSettings(activity);
        assertTrue(tapText(window, "버스 도착시간 텍스트 색상"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView colours = colourList(dialog);
        // The list binds its items after the dialog shows, so the test waits for six children
        // before tapping one.
        assertTrue(waitFor(() -> colours.getChildCount() == 6, 3_000));
        // Picks the swatch at index 1, matched below against ColorPalette.colors[1].
        colours.getChildAt(1).performClick();
        assertTrue(tapText(dialog, "확인"));
        // Color.parseColor turns the palette's string into the ARGB int that the redrawn swatch
        // must carry.
        int chosen = Color.parseColor(ColorPalette.colors[1]);
        // The swatch is drawn again from the stored colour.
        ImageView swatch = window.findViewById(R.id.arrival_text_color_circle);
        // Up to 20 seconds for the swatch to be redrawn. A drawable of another type, or a
        // different colour, keeps the wait failing.
        assertTrue(waitFor(() -> swatch.getDrawable() instanceof ColorDrawable
                && ((ColorDrawable) swatch.getDrawable()).getColor() == chosen, 20_000));
        // Exactly one broadcast with the arrival_text_color action must follow the confirm, not
        // zero and not one per tap.
        assertEquals(1, announced[0]);
    }

    @Test
    public void faqOpensItsPageInTheWebView() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        View window = openSettings(activity);
        assertTrue(tapText(window, "자주 묻는 질문"));
        // The web view is looked up on this same activity, so the page must open inside it rather
        // than in a new activity.
        assertTrue(waitFor(() -> activity.findViewById(R.id.webView) != null, 5_000));
        WebView webView = activity.findViewById(R.id.webView);
        // The Robolectric shadow records the last URL passed to the web view without fetching it.
        assertEquals("https://blog.transitapp.example/faq", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(findText(window, "자주 묻는 질문"));
    }

    @Test
    public void feedbackMailCarriesTheDeviceAndDatabaseVersions() throws Exception {
        // The privacy agreement was given before, so the mail opens at once.
        prefs().edit().putBoolean("privacyPolicy", true).commit();
        UIMainActivity activity = MenuTaps.home();
        View window = openSettings(activity);
        assertTrue(tapText(window, "의견 보내기"));
        // The tap starts a chooser at once. getNextStartedActivity hands back its intent, which
        // Robolectric does not launch.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The first recipient must be the app's mail string resource.
        assertEquals(activity.getString(R.string.mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The whole text is passed as the failure message, so a failing run prints the mail body.
        assertTrue(text, text.contains("\nDB 버전: "));
        // The OS line must read exactly 35 between newlines, which ties the test to the API level
        // Robolectric runs it at.
        assertTrue(text, text.contains("\nOS: 35\n"));
    }

    @Test
    public void dataUpdateRowOpensTheDownloadWhenTheServerHasANewerDatabase() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        // From now on the content API's latest update names a newer database (DataFiles overlay).
        Path popups = Paths.get("target/servers-data/busapp/update-popups.json");
        Files.createDirectories(popups.getParent());
        Files.write(popups, ("[{\"device\": \"android\", \"dbRegion\": [1, 2], \"_id\": \"u-new\", \"appVersion\": \"3.7.2\","
                + " \"appWebviewLinkType\": 0, \"dbAppVersion\": \"3.7.0\", \"dbVersion\": \"991231\", \"dbText\": \"새 노선\","
                + " \"dbUrl\": \"smarterBus_991231.zip\", \"createdAt\": \"2025-12-09T00:00:00+09:00\","
                + " \"updatedAt\": \"2025-12-09T00:00:00+09:00\", \"__v\": 0}]").getBytes(StandardCharsets.UTF_8));
        // The finally block deletes the file even when an assertion fails, because the directory
        // outlives the test and the file would change later tests' answers.
        try {
            View window = openSettings(activity);
            assertTrue(waitFor(() -> findText(window, "데이터 업데이트") != null, 15_000));
            assertTrue(tapText(window, "데이터 업데이트"));
            // The tap shows the dialog directly, so its type is checked without waiting.
            assertTrue(ShadowDialog.getLatestDialog() instanceof DataDownloadDialog);
            assertEquals("991231", ((DataDownloadDialog) ShadowDialog.getLatestDialog()).getVersionInfo().getDbVersion());
            // Dismissed so it does not stay showing at the end of the test.
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            Files.delete(popups);
        }
    }

    /** The dialog's list of colours (the one with an adapter). */
    private static RecyclerView colourList(View view) {
        // Depth-first search that returns the first RecyclerView with an adapter set, skipping any
        // without one. Returns null when the tree has none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = colourList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Default shared preferences of the Robolectric application, as PreferenceManager names them.
     * Tests write seed values here before home starts.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
