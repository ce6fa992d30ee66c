/*
 * Guava predicate that casts each input to String and delegates to StringFilter.accepts.
 */
package com.talrevia.mapsdk;

import com.google.common.base.Predicate;

public final class StringPredicateAdapter implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return StringFilter.accepts((String) obj);
    }
}
