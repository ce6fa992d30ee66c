/*
 * Static pass-through that sets the activation time on a custom audience builder and returns what
 * the builder returns.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceHelper {
   public static CustomAudience.Builder setActivationTime(CustomAudience.Builder builder, Instant activationTime) {
      return builder.setActivationTime(activationTime);
   }
}
