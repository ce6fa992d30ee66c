/*
 * Encodes a long range as two protobuf fields: min under the current-cache-size descriptor and max
 * under the max-cache-size descriptor. The descriptors are built once in the static block and
 * shared through the single INSTANCE. Each carries a Protobuf annotation stored under
 * Protobuf.class, and the two differ only in their name and in the number 1 or 2 set on their
 * builders.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatusEncoder implements ObjectEncoder<LongRange2> {
    public static final CacheStatusEncoder INSTANCE = new CacheStatusEncoder();
    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        com.google.firebase.encoders.proto.a currentSizeBuilder = com.google.firebase.encoders.proto.a.b();
        currentSizeBuilder.a = 1;
        com.google.firebase.encoders.proto.a.a_2 currentSizeProtobuf = currentSizeBuilder.a();
        HashMap currentSizeProperties = new HashMap<>();
        currentSizeProperties.put(Protobuf.class, currentSizeProtobuf);
        // Copying the properties into a fresh map before wrapping it as unmodifiable means later
        // changes to the local map cannot reach the descriptor.
        currentCacheSizeDescriptor = new FieldDescriptor("currentCacheSizeBytes", DesugarCollections.unmodifiableMap(new HashMap<>(currentSizeProperties)));
        com.google.firebase.encoders.proto.a maxSizeBuilder = com.google.firebase.encoders.proto.a.b();
        maxSizeBuilder.a = 2;
        com.google.firebase.encoders.proto.a.a_2 maxSizeProtobuf = maxSizeBuilder.a();
        HashMap maxSizeProperties = new HashMap<>();
        maxSizeProperties.put(Protobuf.class, maxSizeProtobuf);
        maxCacheSizeDescriptor = new FieldDescriptor("maxCacheSizeBytes", DesugarCollections.unmodifiableMap(new HashMap<>(maxSizeProperties)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LongRange2 longRange2 = (LongRange2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Current size is written before max size; both are read straight from the range without
        // any checks.
        objectEncoderContext.f(currentCacheSizeDescriptor, longRange2.min);
        objectEncoderContext.f(maxCacheSizeDescriptor, longRange2.max);
    }
}
