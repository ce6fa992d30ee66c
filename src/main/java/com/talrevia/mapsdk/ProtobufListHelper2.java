/*
 * Forwards to LongList.mutableCopyWithCapacity and returns a mutable copy of the list with the
 * requested capacity.
 */
package com.talrevia.mapsdk;

import androidx.datastore.preferences.protobuf.Internal;

public final class ProtobufListHelper2 {
   public ProtobufListHelper2() {
   }

   public static Internal.ProtobufList copyWithCapacity(Internal.LongList list, int capacity) {
      return list.mutableCopyWithCapacity(capacity);
   }
}
