/*
 * Value pair of an Integer code and a message. Equality and hash are based on both fields, so two
 * keys with the same code and message behave as the same map key.
 */
package com.talrevia.mapsdk;

import java.util.Objects;

public final class ResultKey {
    public final Integer code;

    public final String message;

    public ResultKey(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        // Objects.equals boxes 1 and compares by value, so a null code reads as unsuccessful
        // instead of throwing.
        return Objects.equals(this.code, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class comparison keeps equals symmetric. A null argument or another type
        // returns false.
        if (obj == null || ResultKey.class != obj.getClass()) return false;
        final ResultKey other = (ResultKey) obj;

        return Objects.equals(this.code, other.code)
                && Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }
}
