/*
 * Immutable pair of a byte array reference and an integer offset.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class ByteArrayHolder {
    public final byte[] data;
    public final int offset;

    public ByteArrayHolder(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
