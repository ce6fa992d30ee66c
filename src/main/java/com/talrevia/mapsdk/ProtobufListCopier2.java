package com.talrevia.mapsdk;

import androidx.datastore.preferences.protobuf.Internal;

public final class ProtobufListCopier2 {
    /**
     * i is passed through as the capacity requested for the returned list.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList intList, int i) {
        return intList.mutableCopyWithCapacity(i);
    }
}
