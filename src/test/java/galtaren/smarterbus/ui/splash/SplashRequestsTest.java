/*
 * Starts the app through its launcher or straight to home, and checks what the splash's content
 * API answers lead to. These are the stored configuration and banners, the update dialog, a
 * database download, and the fallbacks for an update answer with no version and for an empty
 * configuration. A test that wants another answer writes a JSON file under DataFiles.overlay()
 * before start, through latestPopup or Files.writeString. The @After step deletes both overlay
 * files and turns the licensed flag off, so no overlay outlives its test.
 */
package galtaren.smarterbus.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainEventBannerFragment;
import galtaren.smarterbus.ui.main.MainFragment;
import servers.DataFiles;

/**
 * The splash's three requests to the content API and the database download from the storage
 * (replacements in stubs/servers). A test changes a server's answer by writing a data file into DataFiles.overlay().
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRequestsTest {
    /**
     * Resolved once for the class; every data file the tests write lives under it.
     */
    private static final Path OVERLAY = DataFiles.overlay();

    @After
    public void cleanUp() throws Exception {
        LaunchedApp.setLicensed(false);
        // deleteIfExists, so tests that wrote neither file still clean up without error.
        Files.deleteIfExists(OVERLAY.resolve("busapp/update-popups.json"));
        Files.deleteIfExists(OVERLAY.resolve("busapp/configurations.json"));
    }

    @Test
    public void splashStoresTheDaysConfigurationAndHomeShowsItsBanners() throws Exception {
        UIMainActivity activity = LaunchedApp.startAtHome();
        SharedPreferences prefs = prefs();
        // The default is false here, so only a stored true passes.
        assertTrue(prefs.getBoolean("is_latest_version", false));
        String lineNews = prefs.getString("pref_line_news_name", "");
        assertTrue(lineNews.contains("472번 노선이 12월 20일부터 우회합니다"));
        // Past news must be filtered out of the stored line news, not only hidden on screen.
        assertFalse(lineNews.contains("지난 소식"));
        // Today's floating banner (not the one that ended) and two banners for android (not the iOS one).
        View window = activity.getWindow().getDecorView();
        // Up to five seconds for the banner views to be inflated and shown.
        assertTrue(LaunchedApp.waitFor(() -> window.findViewById(R.id.leftBanner) != null
                && window.findViewById(R.id.leftBanner).isShown(), 5_000));
        assertTrue(window.findViewById(R.id.rightBanner).isShown());
        assertTrue(window.findViewById(R.id.noticeBannerLayout).isShown());
        // The floating banner kept is the current one, stored by its id.
        assertEquals("f-route", prefs.getString("float_banner_id", ""));
    }

    @Test
    public void outdatedVersionShowsTheUpdateDialogAndLaterGoesHome() throws Exception {
        // App version 3.8.0 differs from the 3.7.2 that the other tests treat as current, and
        // leads to the update dialog.
        latestPopup("\"appVersion\": \"3.8.0\", \"dbVersion\": \"251209\"");
        // Launched without waiting for home, because the dialog comes before it.
        UIMainActivity activity = LaunchedApp.start(LaunchedApp.launcherIntent()).get();
        assertTrue(LaunchedApp.waitFor(() -> dialogShows("새로운 버전이 나왔습니다"), 20_000));
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "나중에"));
        // Choosing later must still lead to a drawn home fragment.
        assertTrue(LaunchedApp.waitFor(() -> home(activity) != null, 20_000));
        // The default is true here, so only a stored false passes. The outdated state stays
        // recorded after going home.
        assertFalse(prefs().getBoolean("is_latest_version", true));
    }

    @Test
    public void newerDatabaseIsDownloadedAndSearchFindsItsNewRoute() throws Exception {
        // Same app version but a newer database, with its own text and zip name; the dialog must
        // show that text.
        latestPopup("\"appVersion\": \"3.7.2\", \"dbVersion\": \"260101\", \"dbText\": \"새해 노선 정보\", \"dbUrl\": \"smarterBus_260101.zip\"");
        UIMainActivity activity = LaunchedApp.start(LaunchedApp.launcherIntent()).get();
        assertTrue(LaunchedApp.waitFor(() -> dialogShows("데이터 업데이트") && dialogShows("새해 노선 정보"), 20_000));
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "다운로드"));
        assertTrue(LaunchedApp.waitFor(() -> home(activity) != null, 20_000));
        // The database version now loaded is the popup's, which shows the download replaced the
        // old data.
        BusData bus = home(activity).getData().bus();
        assertEquals("260101", bus.getDbVersion());
        // The user picks SEOUL (as the region setting saves it), then searches the route that only the new database has.
        LocalItem seoul = new LocalItem();
        // SEOUL, as the region setting saves it.
        seoul.cityId = 101;
        seoul.isChecked = true;
        // Saves the region list and then reads it back, as the region setting does, before the
        // search runs over it.
        bus.updateLocalItemListOfUser(List.of(seoul));
        bus.getLocalItemListOfUser(true);
        List<BusRouteItem> found = bus.searchBusRoute("7016");
        // Exactly one route must match 7016, with the API id that only the new database holds.
        assertEquals(1, found.size());
        assertEquals("100100440", found.get(0).busRouteApiId);
    }

    // Error paths: a malformed update answer (no version) counts as up to date; an empty configuration shows no banner.

    @Test
    public void updateAnswerWithoutVersionCountsAsUpToDate() throws Exception {
        // The popup has a dbVersion but no appVersion, so the check has no app version to compare.
        latestPopup("\"dbVersion\": \"251209\"");
        LaunchedApp.startAtHome();
        assertTrue(prefs().getBoolean("is_latest_version", false));
        // No dialog of any kind was shown during the start.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyConfigurationLeavesHomeWithoutBanners() throws Exception {
        Files.createDirectories(OVERLAY.resolve("busapp"));
        Files.writeString(OVERLAY.resolve("busapp/configurations.json"),
                "{\"privacyFlag\": false, \"banners\": [], \"menuBanners\": [], \"floatingBanners\": []}");
        UIMainActivity activity = LaunchedApp.startAtHome();
        // Idles two seconds because there is nothing to wait for; absent banners can only be
        // checked once the start has settled.
        LaunchedApp.idle(2_000);
        View window = activity.getWindow().getDecorView();
        // The left banner is never inflated, while the notice layout exists but is hidden.
        assertNull(window.findViewById(R.id.leftBanner));
        assertFalse(window.findViewById(R.id.noticeBannerLayout).isShown());
        // The search hint shows that home itself was drawn.
        assertNotNull(LaunchedApp.findText(window, "버스 번호, 정류장 검색"));
    }

    @Test
    public void oddNumberOfBannersShowsTheLastOnItsOwnPage() throws Exception {
        Files.createDirectories(OVERLAY.resolve("busapp"));
        // Three banners with seq 1 to 3.
        Files.writeString(OVERLAY.resolve("busapp/configurations.json"), "{\"privacyFlag\": false, \"banners\": ["
                + banner(1, "b-commute", "출퇴근 알람", "workalarm") + ", " + banner(2, "b-night", "심야버스 안내", "night_bus") + ", "
                + banner(3, "b-air", "미세먼지 안내", "air") + "], \"menuBanners\": [], \"floatingBanners\": []}");
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> window.findViewById(R.id.leftBanner) != null
                && window.findViewById(R.id.leftBanner).isShown(), 5_000));
        ViewPager pager = bannerPager(window);
        assertNotNull(pager);
        // Two banners a page: the third banner has the second page to itself.
        assertEquals(2, pager.getAdapter().getCount());
        // Moving to page 1 and idling 300 ms lets the pager create that page's view before it is
        // looked up.
        pager.setCurrentItem(1);
        LaunchedApp.idle(300);
        // Relies on the adapter tagging each page's view with its position, 1 for the second page.
        View page = pager.findViewWithTag(1);
        assertNotNull(page);
        // Each banner slot's tag holds its BannerHolder; the left slot of page 1 must hold the
        // third banner.
        Object left = page.findViewById(R.id.leftBanner).getTag();
        assertEquals("미세먼지 안내", ((MainEventBannerFragment.BannerHolder) left).getEventName());
        // The right slot carries no BannerHolder, because the third banner has no partner.
        assertFalse(page.findViewById(R.id.rightBanner).getTag() instanceof MainEventBannerFragment.BannerHolder);
    }

    private static String banner(int seq, String id, String name, String action) {
        // One banner's JSON of type T1 with an empty image and a start-to-end window around the
        // present; seq gives the order.
        return "{\"seq\": " + seq + ", \"maxClicks\": null, \"includeLocation\": false, \"_id\": \"" + id + "\", \"name\": \"" + name
                + "\", \"device\": \"all\", \"image\": \"\", \"type\": \"T1\", \"actionString\": \"" + action
                + "\", \"t3LandingUrl\": null, \"start\": \"2025-01-01T00:00:00+09:00\", \"end\": \"2099-12-31T23:59:59+09:00\","
                + " \"createdAt\": null, \"updatedAt\": null}";
    }

    /** Home's event banner pager. */
    private static ViewPager bannerPager(View view) {
        // Depth-first search for a ViewPager whose adapter is a BannerPagerAdapter, passing over
        // other pagers. Returns null when there is none.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof MainEventBannerFragment.BannerPagerAdapter) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = bannerPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Home, also when the first run's region setting covers it. */
    private static MainFragment home(UIMainActivity activity) {
        // A MainFragment without a view is skipped, so callers polling this wait until home is
        // actually drawn.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment && f.getView() != null) return (MainFragment) f;
        }
        return null;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns false while there is no dialog, while it is hidden, or while it lacks the text, so
     * waitFor can poll it.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && LaunchedApp.findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The content API's latest update popup for android becomes this one. */
    private static void latestPopup(String fields) throws Exception {
        // Writes a one-element array for android with the given fields spliced in as JSON members.
        // The fields must therefore be well-formed members with no trailing comma.
        Files.createDirectories(OVERLAY.resolve("busapp"));
        Files.writeString(OVERLAY.resolve("busapp/update-popups.json"), "[{\"device\": \"android\", \"_id\": \"u-test\", "
                + fields + ", \"createdAt\": \"2026-01-01T00:00:00+09:00\"}]", StandardCharsets.UTF_8);
    }
}
