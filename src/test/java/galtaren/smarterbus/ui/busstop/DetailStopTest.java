package galtaren.smarterbus.ui.busstop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.search.SearchTest;

/** J12-J13: stop detail, as another app or a widget opens it with the stop's extras (J03). */
@RunWith(RobolectricTestRunner.class)
public class DetailStopTest {

    static UIMainActivity openGwanghwamun() throws Exception {
        SearchTest.chooseRegions(101, 102);
        Intent intent = LaunchedApp.launcherIntent()
                .putExtra("stop_localInfoId", "101").putExtra("stop_name", "광화문")
                .putExtra("stop_apiId", "100000021").putExtra("stop_arsId", "01123");
        UIMainActivity activity = LaunchedApp.start(intent).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailStopFragment
                && LaunchedApp.screen(activity).getView() != null, 20_000));
        return activity;
    }

    @Test
    public void showsTheRoutesOfTheStop() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        View screen = LaunchedApp.screen(activity).getView();
        assertNotNull(LaunchedApp.findText(screen, "광화문"));
        assertNotNull(LaunchedApp.findText(screen, "01123"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(screen, "470") != null
                && LaunchedApp.findText(screen, "7022") != null, 10_000));
    }

    @Test
    public void shortcutAndSubwayHandOff() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        View screen = LaunchedApp.screen(activity).getView();
        assertTrue(LaunchedApp.tapText(screen, "바로가기"));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals("광화문", pinned.get(0).getShortLabel().toString());
        assertEquals("stopItem", pinned.get(0).getIntent().getStringExtra("intent_type"));

        // The subway app is not installed: its install page is offered.
        assertTrue(LaunchedApp.tapText(screen, "지하철"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("지하철종결자 앱 설치 페이지로 이동합니다."));
    }
}
