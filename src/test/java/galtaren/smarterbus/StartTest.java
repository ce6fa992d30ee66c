/*
 * Checks UIMainActivity started from the launcher intent. Without a licence, the activity is
 * finishing after the main looper idles and has put no fragment in main_container. With
 * LaunchedApp.start, splash shows first, then home's search text appears with the region setting
 * over it. After each test the licence flag goes back to false.
 */
package galtaren.smarterbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.splash.SplashFragment;

/** The program's start from the launcher intent: the licence check, then splash and home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The licence flag is static and outlives the test, so it is reset here; this keeps the
     * refused case independent of test order.
     */
    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    @Test
    public void refusedLicenceClosesTheApp() {
        // Sets no licence and relies on the flag being false, as refuseAgain leaves it.
        ActivityController<UIMainActivity> controller = launch();
        // idle runs only the tasks already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // No screen fragment was ever added to main_container.
        assertEquals(null, screen(controller.get()));
    }

    @Test
    public void licensedStartGoesFromSplashToHome() throws Exception {
        ActivityController<UIMainActivity> controller = LaunchedApp.start(LaunchedApp.launcherIntent());
        UIMainActivity activity = controller.get();
        // The router posts each screen change to the main thread.
        LaunchedApp.waitFor(() -> screen(activity) != null, 3_000);
        // A licensed start must not finish the activity.
        assertFalse(activity.isFinishing());
        assertTrue(screen(activity) instanceof SplashFragment);
        // The splash waits for its three server requests (3 s limit each) on a worker thread.
        View window = activity.getWindow().getDecorView();
        // waitFor returns false when its 20 s run out, so the assertion fails instead of hanging.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "버스 번호, 정류장 검색") != null, 20_000));
        // First run: no region chosen yet, so region setting covers home.
        assertNotNull(LaunchedApp.findText(window, "지역 설정"));
    }

    private static ActivityController<UIMainActivity> launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Checks that the manifest's launcher is UIMainActivity, so building that class with this
        // intent is the real start.
        assertEquals(UIMainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(UIMainActivity.class, launcher).setup();
    }

    private static Fragment screen(UIMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

}
