/*
 * Encodes a NullableIdValue for Firebase as a single field named originAssociatedProductId, which
 * holds the value's getNullableId result.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FirebaseEncoderOrigin implements ObjectEncoder<NullableIdValue> {

    /**
     * Shared instance; the encoder keeps no per-call state, so one object serves every value.
     */
    public static final FirebaseEncoderOrigin INSTANCE = new FirebaseEncoderOrigin();
    /**
     * Built once and reused on each encode call.
     */
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(NullableIdValue value, ObjectEncoderContext context) throws IOException {
        context.add(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, value.getNullableId());
    }
}
