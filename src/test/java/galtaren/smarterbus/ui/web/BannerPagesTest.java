/*
 * Calls Router.Navigation.handleBannerClick directly with a T3 banner's name, action string and
 * landing URL, then starts whatever activity it asked for and checks the screen that opens.
 * Robolectric records started intents without launching them, so startNext takes the intent from
 * the application or the source activity and builds the activity itself. In these tests, action 3
 * opens the contents list and action 14 the events list. Action 7 opens a web activity whose page
 * depends on whether a landing URL was given.
 */
package galtaren.smarterbus.ui.web;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.MenuTaps;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.content.ContentType;
import galtaren.smarterbus.ui.content.ContentsActivity;
import galtaren.smarterbus.ui.event.EventActivity;

/**
 * What a T3 banner of home or the menu opens (the banner tap ends in Router.Navigation.handleBannerClick):
 * the day's contents and events from the content API, their items' pages, and the web activity of a landing page.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerPagesTest {

    @After
    public void refuseAgain() throws Exception {
        // Turns the licensed flag off after every test, failed ones included.
        LaunchedApp.setLicensed(false);
    }

    /** Taps a T3 banner and starts the screen it asked for, as Android does with the started intent. */
    private static Activity tapBanner(UIMainActivity home, String name, String actionString, String landingUrl) {
        // Passes the current screen fragment and its lifecycle scope as the context of the click.
        Router.Navigation.handleBannerClick(screen(home), LifecycleOwnerKt.getLifecycleScope(screen(home)), home,
                name, actionString, "T3", landingUrl);
        return startNext(home);
    }

    private static Activity startNext(Activity from) {
        // The application's shadow is checked first because the intent may have been started from
        // the application context; the activity's own shadow is the fallback.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion rather than an unchecked
            // error.
            throw new AssertionError(e);
        }
    }

    private static String loadedUrl(Activity activity) {
        // Every activity checked this way must hold its web view under R.id.webView.
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void contentsBannerListsTheDaysItemsAndOpensOne() throws Exception {
        Activity contents = tapBanner(MenuTaps.home(), "재미", "3", "");
        assertTrue(contents instanceof ContentsActivity);
        // Action string 3 maps to the FUN content type.
        assertEquals(ContentType.FUN, ((ContentsActivity) contents).contentType);
        View window = contents.getWindow().getDecorView();
        // Up to ten seconds for the day's contents to load and list the quiz item.
        assertTrue(waitFor(() -> findText(window, "버스 번호 퀴즈") != null, 10_000));
        assertNotNull(findText(window, "재미"));

        assertTrue(tapText(window, "버스 번호 퀴즈"));
        // Tapping an item starts the simple web activity, which is built from the intent the list
        // activity started.
        Activity page = startNext(contents);
        assertTrue(page instanceof SimpleWebViewActivity);
        assertEquals("https://busapp.example/contents/501", loadedUrl(page));
    }

    @Test
    public void eventsBannerListsTheDaysEventsAndOpensOne() throws Exception {
        Activity events = tapBanner(MenuTaps.home(), "혜택", "14", "");
        assertTrue(events instanceof EventActivity);
        View window = events.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(window, "출석 이벤트") != null, 10_000));
        assertNotNull(findText(window, "혜택"));
        // An event whose days are over is not listed.
        assertNull(findText(window, "지난 이벤트"));

        assertTrue(tapText(window, "출석 이벤트"));
        Activity page = startNext(events);
        assertTrue(page instanceof SimpleWebViewActivity);
        assertEquals("https://busapp.example/contents/401", loadedUrl(page));
    }

    @Test
    public void landingAndBannerPagesOpenInTheWebActivity() throws Exception {
        UIMainActivity home = MenuTaps.home();
        // With a landing URL, the web activity shows the banner name as its title and loads that
        // URL.
        Activity landing = tapBanner(home, "노선 개편", "7", "https://busapp.example/notice/route");
        assertTrue(landing instanceof WebViewActivity);
        assertNotNull(findText(landing.getWindow().getDecorView(), "노선 개편"));
        assertEquals("https://busapp.example/notice/route", loadedUrl(landing));

        // The same action with an empty landing URL opens the banner web page instead.
        Activity banner = tapBanner(home, "이벤트 안내", "7", "");
        assertNotNull(findText(banner.getWindow().getDecorView(), "이벤트 안내"));
        // The action string 7 becomes the page query parameter.
        assertEquals("http://bus.example:3000/static/bannerweb.html?page=7", loadedUrl(banner));
    }
}
