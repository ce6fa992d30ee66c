/*
 * Robolectric UI tests for the side menu's night bus screen. Each test starts the home screen
 * through MenuTaps and opens the night bus list with openNightBuses. The tests then check three
 * things: the list grouped by region, the menu's new mark, and that a route row opens route
 * detail. The @After hook sets LaunchedApp's licensed flag back to false after every test, so each
 * test starts from that setting.
 */
package galtaren.smarterbus.ui.nightbus;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsalio.mini.MiniViewModelOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.MenuTaps;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.UIMainActivity;

/** Night buses from the side menu, by region, from the content API's list. */
@RunWith(RobolectricTestRunner.class)
public class NightBusTest {

    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    /**
     * Taps the night bus menu item and waits up to 10 s for route N26 to appear, failing the test
     * otherwise. The decor view it returns is what findText and tapText search for the rest of the
     * test.
     */
    private static View openNightBuses(UIMainActivity activity) throws Exception {
        MenuTaps.tapMenuItem(activity, R.id.nightBusLayout);
        View window = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(window, "N26") != null, 10_000));
        return window;
    }

    @Test
    public void nightBusesShowByRegionAndTheMenuMarkGoes() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        activity.findViewById(R.id.openMenuLayout).performClick();
        // The next line asserts that the mark is shown, so this wait's own result is not checked.
        waitFor(() -> activity.findViewById(R.id.newNightBusView) != null, 5_000);
        assertTrue(activity.findViewById(R.id.newNightBusView).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.findViewById(R.id.newNightBusView) == null, 3_000);

        View window = openNightBuses(activity);
        assertNotNull(findText(window, "서울"));
        assertNotNull(findText(window, "경기"));
        assertNotNull(findText(window, "평일 04:30, 주말 04:30"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the night bus screen. Reopening the menu must then show the night bus item
        // without its new mark, and up to 30 s is allowed for that.
        waitFor(() -> findText(window, "N26") == null, 3_000);
        activity.findViewById(R.id.openMenuLayout).performClick();
        assertTrue(waitFor(() -> activity.findViewById(R.id.nightBusLayout) != null
                && activity.findViewById(R.id.nightBusLayout).isShown()
                && !activity.findViewById(R.id.newNightBusView).isShown(), 30_000));
    }

    @Test
    public void aRouteOpensItsDetail() throws Exception {
        UIMainActivity activity = MenuTaps.home();
        View window = openNightBuses(activity);
        assertTrue(tapText(window, "경기"));
        // The condition never holds, so this call serves only as a pause of up to 500 ms for the
        // 경기 tab's rows to show before 7770 is tapped.
        waitFor(() -> false, 500);
        assertTrue(tapText(window, "7770"));
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("detail_route") != null, 5_000));
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("detail_route");
        // The detail fragment's view model carries the chosen BusRouteItem as argument 0. Its API
        // id 200000115 is the same one the Gyeonggi route map test opens by link.
        BusRouteItem route = ((MiniViewModelOwner) detail).getViewModel().getArgument(0);
        assertEquals("7770", route.busRouteName);
        assertEquals("200000115", route.busRouteApiId);
    }
}
