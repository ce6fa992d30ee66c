package com.talrevia.mapsdk;

import com.five_corp.ad.AdReportDialogActivity;

public final class AdReportTransitions {
   /**
    * Type 1 is the close transition; zero enter and exit animations disable it. The open
    * transition (type 0) is disabled by AdReportActivityHelper.
    */
   public static void disableActivityTransition(AdReportDialogActivity activity) {
      activity.overrideActivityTransition(1, 0, 0);
   }
}
