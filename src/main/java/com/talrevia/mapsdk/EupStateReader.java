/*
 * Every call to getStatusCode throws NullPointerException, because its body is throw null.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzeup;

public final class EupStateReader {
    public static int getStatusCode(zzeup value) {
        throw null;
    }
}
