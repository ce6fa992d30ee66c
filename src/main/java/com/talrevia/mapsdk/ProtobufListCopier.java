/*
 * Returns a mutable copy of a protobuf double list, sized to the requested capacity.
 */
package com.talrevia.mapsdk;

import androidx.datastore.preferences.protobuf.Internal;

public final class ProtobufListCopier {

    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList list, int newCapacity) {
        return list.mutableCopyWithCapacity(newCapacity);
    }
}
