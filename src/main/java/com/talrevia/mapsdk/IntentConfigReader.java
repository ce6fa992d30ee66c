/*
 * Reads the gfp_new_config extra as a Configuration with the class-typed getParcelableExtra; null
 * when absent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.content.res.Configuration;

public final class IntentConfigReader {
    public static Object getNewConfigExtra(Intent intent) {
        return intent.getParcelableExtra("gfp_new_config", Configuration.class);
    }
}
