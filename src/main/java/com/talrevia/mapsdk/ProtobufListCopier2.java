package com.talrevia.mapsdk;

import androidx.datastore.preferences.protobuf.Internal;

public final class ProtobufListCopier2 {
    /**
     * capacity is passed through as the capacity requested for the returned list.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList intList, int capacity) {
        return intList.mutableCopyWithCapacity(capacity);
    }
}
