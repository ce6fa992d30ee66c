package com.talrevia.mapsdk;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class CustomAudienceHelper {
   public static CustomAudience.Builder setActivationTime(CustomAudience.Builder builder, Instant activationTime) {
      // Converts the j$ Instant to the java.time type the builder takes.
      return builder.setActivationTime(TimeConversions.convert(activationTime));
   }
}
