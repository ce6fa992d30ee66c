package galtaren.smarterbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appstore.licence.StoreLicence;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainFragment;
import galtaren.smarterbus.ui.splash.SplashFragment;

/** The program's start from the launcher intent: the licence check, then splash and home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void refuseAgain() throws Exception {
        setLicensed(false);
    }

    @Test
    public void refusedLicenceClosesTheApp() {
        ActivityController<UIMainActivity> controller = launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertEquals(null, screen(controller.get()));
    }

    @Test
    public void licensedStartGoesFromSplashToHome() throws Exception {
        setLicensed(true);
        ActivityController<UIMainActivity> controller = launch();
        // The router posts each screen change to the main thread.
        for (int i = 0; i < 30 && screen(controller.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(controller.get().isFinishing());
        assertTrue(screen(controller.get()) instanceof SplashFragment);
        // The splash waits for its three server requests (3 s limit each) on a worker thread.
        for (int i = 0; i < 200 && !(screen(controller.get()) instanceof MainFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(screen(controller.get()) instanceof MainFragment);
    }

    private static ActivityController<UIMainActivity> launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertEquals(UIMainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(UIMainActivity.class, launcher).setup();
    }

    private static Fragment screen(UIMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    // Test code alone sets the store stand-in's answer.
    private static void setLicensed(boolean licensed) throws Exception {
        Field field = StoreLicence.class.getDeclaredField("licensed");
        field.setAccessible(true);
        field.setBoolean(null, licensed);
    }
}
