/*
 * Serializes a Crashlytics report to UTF-8 JSON bytes for the data transport, and also offers a
 * static pixel conversion helper.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.nio.charset.Charset;

public final class CrashReportTransformer implements Transformer {
    public static int dipToPx(float value) {
        return com.mbridge.msdk.foundation.tools.t0.a(com.mbridge.msdk.foundation.controller.c.m().d(), value);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        // Any object other than a CrashlyticsReport makes the cast throw. The JSON text comes from
        // a static transform and is encoded as UTF-8 bytes.
        return CrashlyticsReportJsonTransform.a_4.a(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
    }
}
