/*
 * Builds the splash ad view by hand, as the splash does, with a SplashAdListener over
 * SplashAdParams that share one SplashViewModel. Loading it gives a no-fill answer, and the test
 * checks that the ad part ends: adLoaded goes from true to false and the ad view leaves its frame.
 */
package galtaren.smarterbus.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;


import com.talrevia.mapsdk.SplashAdListener;
import com.talrevia.mapsdk.SplashAdParams;

import io.adrop.ads.splash.AdropSplashAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash ad answers "no fill"; the splash then goes on as on a failed ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdNoFillTest {

    @Test
    public void noFillEndsTheAdPartOfTheSplash() {
        Application context = RuntimeEnvironment.getApplication();
        SplashViewModel viewModel = new SplashViewModel();
        FrameLayout frame = new FrameLayout(context);
        SplashAdParams params = new SplashAdParams(context, "YOUR_SPLASH_AD_UNIT_ID", frame, 1000L, viewModel);

        AdropSplashAdView view = new AdropSplashAdView(params.context, params.adUnitId);
        params.container.addView(view);
        view.setListener(new SplashAdListener(System.currentTimeMillis(), params));
        view.load();

        // adLoaded is true right after load, which gives the before-state.
        assertTrue(viewModel.getAdLoaded().getValue());
        // Runs the main-looper tasks that fall due within 1.5 seconds of fake time, so delayed
        // posts up to then take effect.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));

        assertFalse("the ad part is done", viewModel.getAdLoaded().getValue());
        assertEquals("the ad view left its frame", 0, frame.getChildCount());
    }
}
