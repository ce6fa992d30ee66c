/*
 * A static helper that returns a mutable copy of a protobuf LongList with the requested capacity,
 * made by mutableCopyWithCapacity_2.
 */
package com.talrevia.mapsdk;

import com.google.protobuf.Internal;

public final class LongListCopies {
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList longList, int newCapacity) {
        return longList.mutableCopyWithCapacity_2(newCapacity);
    }
}
