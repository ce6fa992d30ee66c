package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FirebaseEncoderOrigin implements ObjectEncoder<NullableIdValue> {

    /**
     * Holds no instance state, so one shared INSTANCE serves every caller.
     */
    public static final FirebaseEncoderOrigin INSTANCE = new FirebaseEncoderOrigin();
    public static final ho1 ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = ho1.a("originAssociatedProductId");

    @Override
    public final void a(Object message, Object encoder) throws IOException {
        NullableIdValue value = (NullableIdValue)message;
        ObjectEncoderContext context = (ObjectEncoderContext)encoder;
        // The value from getNullableId goes to the context unchanged, null included.
        context.b(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, value.getNullableId());
    }
}
