/*
 * Guava predicate that accepts a value exactly when it is non-null; a non-null value that is not a
 * String makes the cast throw.
 */
package com.talrevia.mapsdk;

import com.google.common.base.Predicate;

public final class NonNullStringPredicate implements Predicate {
    @Override
    public final boolean apply(Object value) {
        return (String)value != null;
    }
}
