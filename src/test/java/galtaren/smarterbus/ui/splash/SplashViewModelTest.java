/*
 * Sets SplashViewModel's two LiveData inputs by hand and reads the combined
 * getShouldDisplaySplashScreen. It is true at first, stays true when only dataLoaded turns false,
 * and becomes false once adLoaded turns false too. Each step idles the main looper so the derived
 * value is updated before it is read.
 */
package galtaren.smarterbus.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash stays up until both the start data and the splash ad are done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashViewModelTest {

    @Test
    public void splashStaysUntilDataAndAdAreBothDone() {
        SplashViewModel viewModel = new SplashViewModel();
        // Idled first so the initial combined value is computed before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getShouldDisplaySplashScreen().getValue());

        viewModel.getDataLoaded().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the ad is still showing", viewModel.getShouldDisplaySplashScreen().getValue());

        viewModel.getAdLoaded().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.getShouldDisplaySplashScreen().getValue());
    }
}
