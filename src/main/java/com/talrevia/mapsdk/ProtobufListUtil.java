/*
 * Returns a mutable copy of a protobuf DoubleList that has the requested capacity.
 */
package com.talrevia.mapsdk;

import com.google.protobuf.Internal;

public final class ProtobufListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList doubleList, int capacity) {
        return doubleList.mutableCopyWithCapacity_2(capacity);
    }
}
