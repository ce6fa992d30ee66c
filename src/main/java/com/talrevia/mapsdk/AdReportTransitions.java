package com.talrevia.mapsdk;

import com.five_corp.ad.AdReportDialogActivity;

public final class AdReportTransitions {
   /**
    * Type 1 is the open transition; zero enter and exit animations disable it.
    */
   public static void disableActivityTransition(AdReportDialogActivity activity) {
      activity.overrideActivityTransition(1, 0, 0);
   }
}
