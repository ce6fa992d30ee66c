/*
 * Restores a z7 from a Bundle through lf.d.b, and offers a helper for verbose logging.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.ironsource.mediationsdk.logger.IronLog;
import com.naver.ads.internal.video.z7;

public final class LoggingBundleCreator implements z7.a {

    /**
     * Appends text and then suffix, and logs the whole builder, including anything it already
     * held.
     */
    public static void appendAndLogVerbose(StringBuilder builder, String text, String suffix, IronLog log) {
        builder.append(text);
        builder.append(suffix);
        log.verbose(builder.toString());
    }

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.lf.d.b(bundle);
    }
}
