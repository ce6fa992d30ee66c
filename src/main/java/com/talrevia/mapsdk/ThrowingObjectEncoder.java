/*
 * Rejects every value. encode always throws an EncodingException naming the value's canonical
 * class, and a null value throws NullPointerException instead.
 */
package com.talrevia.mapsdk;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(final Object toEncode, final Object ctx) {
        throw new EncodingException("Couldn't find encoder for type "
                + toEncode.getClass().getCanonicalName());
    }
}
