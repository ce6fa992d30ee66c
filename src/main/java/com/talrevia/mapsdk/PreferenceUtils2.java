/*
 * Deletes a named shared preferences file through the given Context, discarding the success
 * result.
 */
package com.talrevia.mapsdk;

import android.content.Context;

//SharedPreferences 유틸
public final class PreferenceUtils2 {

    public static void deletePreferences(Context context, String name) {

        context.deleteSharedPreferences(name);
    }
}
