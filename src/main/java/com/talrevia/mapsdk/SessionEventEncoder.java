/*
 * Firebase ObjectEncoder that writes a SessionEvent as three named fields, eventType, sessionData
 * and applicationInfo, in that order.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder<SessionEvent> {
    /**
     * One shared instance; the encoder keeps no per-call state, so it can serve every call.
     */
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    /**
     * Each value goes through the context's b method with its descriptor; an IOException from the
     * context propagates to the caller.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.b(EVENT_TYPE_KEY, sessionEvent.eventType);
        objectEncoderContext.b(SESSION_DATA_KEY, sessionEvent.sessionData);
        objectEncoderContext.b(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
