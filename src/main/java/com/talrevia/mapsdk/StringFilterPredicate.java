/*
 * Predicate over strings whose test defers to IntentSanitizer.Builder.f, with and, or and negate
 * combinations built by PredicateHelper.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringFilterPredicate implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateHelper.negateAll(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-String input throws ClassCastException; null passes the cast and reaches f.
        return IntentSanitizer.Builder.f((String) obj);
    }
}
