package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzaeb;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzi;

import java.io.IOException;

/**
 * Helper class to access {@link zzaeb#zzv(zzi, int, boolean, int)} and {@link
 * zzaeb#zzw(zzef, int, int)} externally, passing 0 as the last argument.
 */
public final class StreamIoHelper {

    /**
     * Returns zzv's result unchanged, and an IOException from the read reaches the caller.
     */
    public static int readFromStream(zzaeb output, zzi input, int size, boolean allowEndOfInput) throws IOException {
        return output.zzv(input, size, allowEndOfInput, 0);
    }


    /**
     * Void wrapper in which any exception from zzw reaches the caller.
     */
    public static void writeToStream(zzaeb output, zzef data, int size) {
        output.zzw(data, size, 0);
    }


}
