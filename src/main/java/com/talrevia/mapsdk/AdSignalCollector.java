/*
 * Bridges two ad SDK callbacks, and the two untyped fields hold different objects depending on
 * which callback runs. For the five_corp context callback they are an AdLoader and a LINE
 * mediation signal callback. For the AppLovin callback they are a q6 and an sdk.j. The first path
 * gathers device, app, request and network values into a JSON object, encodes it as a versioned
 * Base64 signal string, and posts the result to the loader's Handler. The second path passes
 * everything straight to a static q6 helper.
 */
package com.talrevia.mapsdk;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;

import com.applovin.impl.d2;
import com.five_corp.ad.AdLoader;
import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalCollector implements com.five_corp.ad.internal.context.q, com.applovin.impl.k2.a {
    /**
     * Cast to AdLoader in the signal path and to q6 in the AppLovin path.
     */
    public final Object onSignalGenerated;
    /**
     * Cast to the LINE signal callback in the signal path and to sdk.j in the AppLovin path.
     */
    public final Object onUserClickHandling;

    public AdSignalCollector(Object first, Object second) {
        this.onSignalGenerated = first;
        this.onUserClickHandling = second;
    }

    @Override
    public final void a(ServiceBundle serviceBundle) {
        AdLoader adLoader = (AdLoader) this.onSignalGenerated;
        IntPair intPair = adLoader.d.a();
        ShareStopInfoCallback shareStopInfoCallback = serviceBundle.sessionStore;
        NetworkState networkState = serviceBundle.clock;
        AdCheckRequestEncoder adCheckRequestEncoder = adLoader.f;
        DeviceInfoProvider deviceInfoProvider = adCheckRequestEncoder.d;
        AdRequestConfig adRequestConfig = adCheckRequestEncoder.c;
        DeviceInfo2 deviceInfo = adCheckRequestEncoder.b;
        // Read once before the JSON is built, so the value stays fixed even if the source changes
        // during encoding.
        boolean nexp = adCheckRequestEncoder.e.a.a();
        JSONObject jSONObject = new JSONObject();
        // Assigned on both the success and the failure path, so it is non-null by the time it is
        // posted.
        BidResult callback = null;
        try {
            jSONObject.put("dt", "Android");
            jSONObject.put("sv", String.valueOf(20250718));
            jSONObject.put("dv", Build.VERSION.RELEASE);
            jSONObject.put("pv", deviceInfo.tertiary);
            jSONObject.put("s", deviceInfo.secondary);
            jSONObject.put("i", adRequestConfig.adUnitId);
            jSONObject.put("hw", Build.MODEL);
            jSONObject.put("cr", deviceInfo.primary);
            jSONObject.put("l", Locale.getDefault().toString());
            Rect screenBounds = deviceInfoProvider.getScreenBounds();
            jSONObject.put("sw", screenBounds.width());
            jSONObject.put("sh", screenBounds.height());
            jSONObject.put("sui", deviceInfoProvider.userId);
            // The "test" key is written only when this flag is true and is left out entirely
            // otherwise.
            if (adRequestConfig.personalizedAds) {
                jSONObject.put("test", "1");
            }
            String str2 = networkState.a;
            // "ty" is omitted when the network type string is null, rather than written as an
            // empty value.
            if (str2 != null) {
                jSONObject.put("ty", str2);
            }
            // Encoded as the string "1" or "0", not as a JSON boolean.
            jSONObject.put("nt", networkState.b ? "1" : "0");
            jSONObject.put("ncd", adRequestConfig.getChildDirectedTreatment().value);
            jSONObject.put("maar", adRequestConfig.getAgeRating().value);
            jSONObject.put("sl", (String) shareStopInfoCallback.stopItem);
            jSONObject.put("ld", (String) shareStopInfoCallback.context);
            jSONObject.put("ssm", AdCheckResultCodes.a(intPair.first));
            jSONObject.put("nexp", nexp);
            // Flag 2 is Base64.NO_WRAP, so the payload has no line breaks. The result is "v1:"
            // followed by the Base64 of the UTF-8 JSON text, for example "v1:eyJkdCI6…".
            callback = new BidResult(true, null, "v1:" + new String(Base64.encode(jSONObject.toString().getBytes(StandardCharsets.UTF_8), 2)));
        } catch (JSONException e) {
            callback = new BidResult(false, new DetailedError(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_STRING_JSON_ERROR, null, e), null);
        }
        Handler handler = adLoader.h;
        LineMediationAdapter$collectSignals$1 signalCallback = (LineMediationAdapter$collectSignals$1) this.onUserClickHandling;
        // When the result's success flag is false, an ErrorNotifier is posted; otherwise a kind-0
        // SignalRunnable forwards the signal.
        handler.post(!callback.a ? new ErrorNotifier(signalCallback, callback) : new SignalRunnable(0, signalCallback, callback));
    }

    @Override
    public final void a(d2 adResponseData, com.applovin.impl.j2 errorData) {
        com.applovin.impl.q6.a((com.applovin.impl.q6) this.onSignalGenerated, (com.applovin.impl.sdk.j) this.onUserClickHandling, adResponseData, errorData);
    }
}
