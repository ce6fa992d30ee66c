package galtaren.smarterbus.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.belmeto.ads.customevent.banner.AppLovinCustomEventBanner;
import com.belmeto.ads.customevent.nativead.AdPieCustomEventNative;
import com.belmeto.ads.customevent.nativead.AdPopcornCustomEventNative;
import com.belmeto.ads.customevent.nativead.PangleCustomEventNative;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

/**
 * The mediation's custom events: asked to load, each answers the mediation's failure callback with the
 * network's "no fill" mapped as its own code maps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomEventsTest {

    /** Keeps the failure the custom event reports. */
    static class Answer<A, C> implements MediationAdLoadCallback<A, C> {
        AdError error;

        @Override public C onSuccess(A ad) { throw new AssertionError("no ad is served"); }
        @Override public void onFailure(AdError adError) { error = adError; }
        @Override public void onFailure(String message) { throw new AssertionError(message); }
    }

    private static Bundle unit(String id) {
        Bundle parameters = new Bundle();
        parameters.putString("parameter", id);
        return parameters;
    }

    private static AdError settle(Answer<?, ?> answer) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no failure reported", answer.error);
        return answer.error;
    }

    @Test
    public void appLovinBannerReportsMaxNoFillAsNoFill() {
        Context context = RuntimeEnvironment.getApplication();
        AppLovinCustomEventBanner banner = new AppLovinCustomEventBanner();
        Answer answer = new Answer<>();
        banner.loadBannerAd(new MediationBannerAdConfiguration(context, null, unit("max-unit"), new Bundle(), AdSize.BANNER, null), answer);
        AdError error = settle(answer);
        assertEquals(3, error.getCode());
        assertEquals("No fill", error.getMessage());
        assertEquals(AppLovinCustomEventBanner.class.getCanonicalName(), error.getDomain());
    }

    @Test
    public void pangleNativeReportsEveryErrorAsNoFillWithItsCode() {
        Context context = RuntimeEnvironment.getApplication();
        PangleCustomEventNative nativeAd = new PangleCustomEventNative();
        Answer answer = new Answer<>();
        nativeAd.loadNativeAdMapper(new MediationNativeAdConfiguration(context, null, unit("pangle-unit"), new Bundle(), null), answer);
        AdError error = settle(answer);
        assertEquals(3, error.getCode());
        assertEquals("20001, No ad to show.", error.getMessage());
    }

    @Test
    public void adPieNativeReportsItsNoFillAsNoFill() {
        Context context = RuntimeEnvironment.getApplication();
        AdPieCustomEventNative nativeAd = new AdPieCustomEventNative();
        Answer answer = new Answer<>();
        nativeAd.loadNativeAdMapper(new MediationNativeAdConfiguration(context, null, unit("adpie-slot"), new Bundle(), null), answer);
        AdError error = settle(answer);
        assertEquals(3, error.getCode());
        assertEquals("No Fill", error.getMessage());
    }

    @Test
    public void adPopcornNativePassesTheSdkErrorOn() {
        Context context = RuntimeEnvironment.getApplication();
        AdPopcornCustomEventNative nativeAd = new AdPopcornCustomEventNative();
        Answer answer = new Answer<>();
        nativeAd.loadNativeAdMapper(new MediationNativeAdConfiguration(context, null, unit("popcorn-placement"), new Bundle(), null), answer);
        AdError error = settle(answer);
        assertEquals(5002, error.getCode());
        assertEquals("No Ad", error.getMessage());
    }
}
