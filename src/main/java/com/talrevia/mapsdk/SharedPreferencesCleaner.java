/*
 * Deletes the named SharedPreferences file and its data from app storage, and the success result
 * is ignored.
 */
package com.talrevia.mapsdk;

import android.content.Context;

public final class SharedPreferencesCleaner {
   public static void deleteVungleSharedPreferences(Context context) {
      context.deleteSharedPreferences("com.vungle.sdk");
   }
}
