/*
 * Starts UIMainActivity with intents shaped like those from outside the app and checks which
 * screen ends up in front. Two tests hand route 470 over through the static SharedCache under
 * BUS_ROUTE with a naviAction extra; what is left in the cache afterwards shows whether the intent
 * consumed the route. The other two pin a route shortcut with ShortcutCreator and launch its
 * intent, once on a fresh start and once over a home screen already running. Screen changes are
 * asynchronous, so each check polls with LaunchedApp.waitFor.
 */
package galtaren.smarterbus.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.talrevia.mapsdk.SharedCache;
import com.talrevia.mapsdk.ShortcutCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.main.MainFragment;
import galtaren.smarterbus.ui.route.DetailRouteFragment;
import galtaren.smarterbus.ui.search.SearchTest;

/** UIMainActivity.handleIntent / IntentRouterTask open the screen an outside intent names. */
@RunWith(RobolectricTestRunner.class)
public class IntentRoutingTest {

    /**
     * Chooses regions 101 and 102 through SearchTest's helper, then looks up route 470 by region
     * and route id in the returned data.
     */
    private static BusRouteItem route470() throws Exception {
        Data data = SearchTest.chooseRegions(101, 102);
        return data.bus().getBusRouteItem("101", "100100073");
    }

    @Test
    public void naviActionOpensTheCachedRouteOnce() throws Exception {
        // The intent carries only naviAction detailRoute; the route itself waits in the static
        // cache.
        SharedCache.cache.put("BUS_ROUTE", route470());
        Intent intent = LaunchedApp.launcherIntent().putExtra("showSplash", false).putExtra("naviAction", "detailRoute");
        UIMainActivity activity = LaunchedApp.start(intent).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.screen(activity).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "세종문화회관") != null, 20_000));
        // An empty cache afterwards shows the routing took the entry out.
        assertTrue(SharedCache.cache.isEmpty());
    }

    @Test
    public void aFileExtraConsumesTheIntentEvenWhenTheFileIsMissing() throws Exception {
        BusRouteItem route = route470();
        SharedCache.cache.put("BUS_ROUTE", route);
        Intent intent = LaunchedApp.launcherIntent().putExtra("showSplash", false).putExtra("naviAction", "detailRoute")
                .putExtra("file_name", "missing").putExtra("intent_type", "routeItem");
        UIMainActivity activity = LaunchedApp.start(intent).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment, 20_000));
        // One more second of idling shows the main screen stays and is not replaced by a late
        // route detail.
        LaunchedApp.idle(1_000);
        assertTrue(LaunchedApp.screen(activity) instanceof MainFragment);
        // assertSame shows the cache still holds the very object put in; remove also empties the
        // static cache for later tests.
        assertSame(route, SharedCache.cache.remove("BUS_ROUTE"));
    }

    @Test
    public void aRouteShortcutOpensTheRoute() throws Exception {
        FavoriteAndHistoryItem item = new FavoriteAndHistoryItem();
        // Type 0 with a route item is what the test pins as a route shortcut; the first pinned
        // shortcut is taken as that one.
        item.type = 0;
        item.busRouteItem = route470();
        ShortcutCreator.create(RuntimeEnvironment.getApplication(), item);
        ShortcutInfo pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        UIMainActivity activity = LaunchedApp.start(pinned.getIntent()).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.screen(activity).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "세종문화회관") != null, 20_000));
    }

    @Test
    public void aRouteShortcutTappedWhileTheAppRunsOpensTheRouteOverHome() throws Exception {
        FavoriteAndHistoryItem item = new FavoriteAndHistoryItem();
        item.type = 0;
        item.busRouteItem = route470();
        // The app is already showing home before the shortcut is tapped.
        LaunchedApp.startAtHome();
        ShortcutCreator.create(RuntimeEnvironment.getApplication(), item);
        ShortcutInfo pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        // The launcher starts a new UIMainActivity in the running application; the screen stays once the splash is done.
        UIMainActivity activity = Robolectric.buildActivity(UIMainActivity.class, pinned.getIntent()).setup().get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment, 20_000));
        // Three more seconds of idling lets any splash finish; the route detail must still be in
        // front afterwards.
        LaunchedApp.idle(3_000);
        assertTrue(LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "세종문화회관") != null);
        // Home remains underneath: the fragment tagged main is still the MainFragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main") instanceof MainFragment);
    }
}
