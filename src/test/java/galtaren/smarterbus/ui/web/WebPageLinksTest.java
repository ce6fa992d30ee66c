/*
 * Robolectric tests that open the in-app web page by the same router call the app uses, then check
 * which URL each WebView last loaded and how its WebViewClient treats links. Each test starts from
 * the home screen, opens a page with open(), and reads the results from Robolectric shadows of the
 * WebView and the activity. After each test the licence flag is reset to unlicensed.
 */
package galtaren.smarterbus.ui.web;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;

import com.talrevia.mapsdk.FragmentRouter;
import com.talrevia.mapsdk.MiniViewModelStore;
import com.talrevia.mapsdk.NewInstanceCallable;
import com.talrevia.mapsdk.WebViewFragment;
import com.talsalio.mini.MiniType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.MenuTaps;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.WebViewItem;
import galtaren.smarterbus.ui.UIMainActivity;

/** The in-app web page (route "webview") and the links it treats apart from plain pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPageLinksTest {

    /**
     * Runs after every test, so a licensed state set during one test cannot leak into the next.
     */
    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    /** Opens the page the way the settings, menu and banners do: the "webview" cover through Mini. */
    private static WebView open(UIMainActivity activity, String title, String url) throws Exception {
        WebViewItem item = new WebViewItem();
        item.setTitle(title);
        item.setUrl(url);
        FragmentRouter router = MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "webview");
        // The item carrying title and URL is attached before routing, so the page that route
        // creates has it.
        router.setArgs(item);
        router.routeWithFactory("webview", new NewInstanceCallable());
        // Polls for up to 5000 ms until the current screen is the web fragment, its view exists
        // and the title text is shown; if time runs out the assertion fails the test.
        assertTrue(waitFor(() -> screen(activity) instanceof WebViewFragment && screen(activity).getView() != null
                && findText(screen(activity).getView(), title) != null, 5_000));
        return screen(activity).getView().findViewById(R.id.webView);
    }

    @Test
    public void specialPagesLoadWhatTheyStandFor() throws Exception {
        // commit() writes synchronously before the home screen starts, so the coupon page can read
        // these values: they reappear as adid=ad-1 and lat=false in the expected URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("setting_google_ad_id", "ad-1").putBoolean("is_limit_ad_tracking", false).commit();
        UIMainActivity activity = MenuTaps.home();

        // A .pdf address is expected to be wrapped in the document viewer's URL, with
        // embedded=true and the address as its url parameter.
        WebView pdf = open(activity, "시간표", "https://bus.example/timetable.pdf");
        assertEquals("http://docs.google.com/gview?embedded=true&url=https://bus.example/timetable.pdf",
                shadowOf(pdf).getLastLoadedUrl());
        // A document address with its own query reaches the viewer whole.
        WebView sheet = open(activity, "요금표", "https://bus.example/fares.xls?line=470&ver=2");
        assertEquals("https://bus.example/fares.xls?line=470&ver=2",
                Uri.parse(shadowOf(sheet).getLastLoadedUrl()).getQueryParameter("url"));

        // The banner page on port 3000 loads unchanged, and the page's user agent must end with "
        // SMARTER_BUS".
        WebView banner = open(activity, "배너", "http://bus.example:3000/static/bannerweb.html?page=6");
        assertEquals("http://bus.example:3000/static/bannerweb.html?page=6", shadowOf(banner).getLastLoadedUrl());
        assertTrue(banner.getSettings().getUserAgentString().endsWith(" SMARTER_BUS"));

        // The expected URL joins a fixed path with pubCode, adid from the stored ad id, pkg from
        // the package name and lat from is_limit_ad_tracking.
        WebView coupon = open(activity, "쿠폰", "https://coupon-ad.example/");
        assertEquals("https://coupon-ad.example/web/b2bcouponad/webview/events?pubCode=YOUR_PUB_CODE&adid=ad-1&pkg="
                + activity.getPackageName() + "&lat=false", shadowOf(coupon).getLastLoadedUrl());
    }

    @Test
    public void linksInThePageLeaveForTheirAppsOnly() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        WebView page = open(activity, "정보 제공처", "https://blog.transitapp.example/7");
        assertEquals("https://blog.transitapp.example/7", shadowOf(page).getLastLoadedUrl());

        // A phone number goes to the dialer; a plain web link stays in the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:0212345678"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0212345678", dial.getDataString());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://blog.transitapp.example/8"));
        // Null shows the plain web link started no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storePageLinkAsksBeforeOpeningTheStore() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        WebView page = open(activity, "정보 제공처", "https://blog.transitapp.example/7");
        // The store details link is intercepted and first shows a confirmation dialog.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://play.google.com/store/apps/details?id=com.kakao.talk"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LaunchedApp.tapText(dialog, "확인"));
        assertEquals("market://details?id=com.kakao.talk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mailLinkOnADeviceWithoutMailOrStoreAppIsDropped() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        WebView page = open(activity, "정보 제공처", "https://blog.transitapp.example/7");
        // No mail app and no store app: starting either fails as it does on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            // The link still counts as handled even though neither app could be started, and no
            // exception escapes the call.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@transitapp.example"));
        } finally {
            // Restored in finally so later tests can start activities again even if the assertion
            // fails.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
