/*
 * Sets the rank on a shortcut builder, changing that builder in place.
 */
package com.talrevia.mapsdk;

import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
   public static void setRank(ShortcutInfo.Builder builder, int rank) {
      builder.setRank(rank);
   }
}
