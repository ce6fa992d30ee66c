/*
 * Stamps a ReportingEvent with the current wall-clock time in milliseconds and sets its ad format
 * and platform.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

public final class ReportingEventHelper {
    public static void populateReportingEvent(ReportingEvent reportingEvent, String adFormat, String platform) {
        reportingEvent.setTimestamp(System.currentTimeMillis());
        reportingEvent.setAdFormat(adFormat);
        reportingEvent.setPlatform(platform);
    }
}
