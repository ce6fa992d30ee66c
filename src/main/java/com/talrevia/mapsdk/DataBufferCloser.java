/*
 * Static helper that releases a Play services data buffer by closing it.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.common.data.DataBuffer;

public final class DataBufferCloser {

    public static void closeDataBuffer(final DataBuffer buffer) {
        buffer.close();
    }

}
