/*
 * Encodes a LogEventDropBatch through the Firebase encoders API as two fields: the log source
 * string and the dropped events. The static block builds both field descriptors once. Each
 * descriptor maps Protobuf.class to a value built with the number 1 for logSource or 2 for
 * logEventDropped. The encoder keeps no per-call state, so the single INSTANCE can be reused.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Collections;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder<LogEventDropBatch> {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceKey;
    public static final FieldDescriptor logEventDroppedKey;

    static {
        com.google.firebase.encoders.proto.a aVar = com.google.firebase.encoders.proto.a.b();
        aVar.a = 1;
        Object logSourceTag = aVar.a();
        HashMap map = new HashMap<>();
        map.put(Protobuf.class, logSourceTag);
        // The map is copied and wrapped as unmodifiable, so the descriptor's properties cannot
        // change after construction.
        logSourceKey = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap<>(map)));
        com.google.firebase.encoders.proto.a aVar2 = com.google.firebase.encoders.proto.a.b();
        aVar2.a = 2;
        Object logEventDroppedTag = aVar2.a();
        HashMap map2 = new HashMap<>();
        map2.put(Protobuf.class, logEventDroppedTag);
        logEventDroppedKey = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap<>(map2)));
    }

    @Override
    public final void a(Object o, Object o2) throws IOException {
        LogEventDropBatch logEventDropBatch = (LogEventDropBatch) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        String str = logEventDropBatch.logSource;
        // The context receives logSource first and then logEventDropped, each paired with its
        // descriptor.
        objectEncoderContext.b(LogEventEncoder.logSourceKey, str);
        objectEncoderContext.b(LogEventEncoder.logEventDroppedKey, logEventDropBatch.droppedEvents);
    }
}
