/*
 * Adapts one object to three interfaces. a(Bundle) builds an fj from the bundle, and a() returns
 * x3.d(). The Uri overload hands this object to ExtractorsFactory2.createExtractors, and onResult
 * passes the network result to POBCrashReporter.b.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import com.naver.ads.internal.video.fj;
import com.naver.ads.internal.video.sj;
import com.naver.ads.internal.video.wj;
import com.naver.ads.internal.video.x3;
import com.naver.ads.internal.video.z7;
import com.pubmatic.sdk.common.network.POBNetworkHandler;
import com.pubmatic.sdk.common.network.POBNetworkResult;
import com.pubmatic.sdk.crashanalytics.POBCrashReporter;

import java.util.Map;

public final class MultiInterfaceAdapter implements z7.a, wj, POBNetworkHandler.POBNetworkResultListener {
    @Override
    public final z7 a(Bundle bundle) {
        return new fj(bundle);
    }

    /**
     * Appends the five parts in order, for example concatParts("r", 3, "x", 4, ')') gives r3x4).
     */
    public static String concatParts(String prefix, int first, String middle, int second, char suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    @Override
    public final sj[] a() {
        return x3.d();
    }

    @Override
    public final sj[] a(Uri uri, Map map) {
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }

    @Override
    public final void onResult(POBNetworkResult result) {
        POBCrashReporter.b(result);
    }
}
