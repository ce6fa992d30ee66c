/*
 * Returns a mutable copy of a protobuf boolean list with the given capacity.
 */
package com.talrevia.mapsdk;

import androidx.datastore.preferences.protobuf.Internal;

public final class BooleanListHelper {
    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList booleanList, int capacity) {
        return booleanList.mutableCopyWithCapacity(capacity);
    }
}
