/*
 * Returns the source's extractor array, ignoring the uri and map arguments.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzacu;
import com.google.android.gms.internal.ads.zzada;

import java.util.Map;

public final class ExtractorsHelper {
    public static zzacu[] getExtractors(zzada extractorsSource, Uri uri, Map map) {
        return extractorsSource.zza();
    }
}
