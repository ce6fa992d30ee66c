/*
 * Opens an ad report dialog activity without animation by passing zero as the transition type and
 * as both animation resources.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdReportDialogActivity;

public final class AdReportActivityHelper {

    public static void disableActivityTransition(AdReportDialogActivity adReportDialogActivity) {
        adReportDialogActivity.overrideActivityTransition(0, 0, 0);
    }
}
