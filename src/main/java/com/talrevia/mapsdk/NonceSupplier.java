/*
 * Supplies random URL-safe Base64 tokens built from SecureRandom bytes.
 */
package com.talrevia.mapsdk;

import android.util.Base64;

import com.google.common.base.Supplier;

import java.security.SecureRandom;
import java.util.Random;

public final class NonceSupplier implements Supplier {
    /**
     * One SecureRandom is shared by all instances and calls.
     */
    private static final Random RANDOM = new SecureRandom();

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 12 bytes encode to exactly 16 Base64 characters with no padding.
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
