/*
 * Runs the side menu against a home that already has a region and favorites stored. The test opens
 * the menu, checks its items and the content banner, then opens region setting and cancels back to
 * home. It opens the menu again and goes to home edit. Each step waits for its screen before
 * tapping, because the views appear only after the looper runs.
 */
package galtaren.smarterbus.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talrevia.mapsdk.RegionSettingFragment;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.mainedit.MainEditFragment;

/** The side menu opened from home's ☰ lists its items; an item closes the menu and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * After every test, LaunchedApp.setLicensed(false) puts licensing back to false.
     */
    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    @Test
    public void menuItemsOpenTheirScreens() throws Exception {
        // With Seoul already stored as the region, region setting does not cover home the way it
        // does on a first run.
        HomeFavoritesTest.favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();

        // "출퇴근 알람" serves as the sign that the menu is drawn, so the other items are checked
        // without waiting.
        assertTrue(activity.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "출퇴근 알람") != null, 3_000));
        for (String item : new String[]{"지역 설정", "홈 편집", "설정", "심야버스"}) {
            assertNotNull(item, LaunchedApp.findText(window, item));
        }
        // The menu banners of the content API's configuration of the day.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "미세먼지") != null, 3_000));
        assertTrue(LaunchedApp.tapText(window, "지역 설정"));
        // Region setting shows the stored choice: one of the two cities of 수도권.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RegionSettingFragment
                && LaunchedApp.findText(window, "(1/2)") != null, 3_000));
        // Cancel leaves the stored region unchanged and returns to home.
        assertTrue(LaunchedApp.tapText(window, "취소"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment, 3_000));

        // The menu is opened again because tapping 지역 설정 closed it.
        assertTrue(activity.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "홈 편집"), 3_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainEditFragment
                && LaunchedApp.findText(window, "즐겨찾기 편집") != null, 3_000));
        // This text is absent, which shows the menu closed when home edit opened.
        assertNull(LaunchedApp.findText(window, "출퇴근 알람"));
    }
}
