/*
 * Encodes an EncodableResult through the Firebase encoder API by handing its items to the encoding
 * context together with the logRequest field.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder<EncodableResult> {
    /**
     * Holds no state, so the single shared INSTANCE serves every encode call.
     */
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY;

    static {
        LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");
    }

    @Override  // com.google.firebase.encoders.ObjectEncoder
    public final void a(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).b(LOG_REQUEST_KEY, ((EncodableResult) value).getItems());
    }
}
