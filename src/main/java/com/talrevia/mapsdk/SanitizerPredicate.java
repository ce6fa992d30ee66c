/*
 * Predicate whose test defers to IntentSanitizer.Builder.i, with or, and and negate composed
 * through PredicateHelper.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The raw object goes to the callee without a cast, so the callee's result alone decides
        // the test.
        return IntentSanitizer.Builder.i(obj);
    }
    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }
    @Override
    public final Predicate negate() {
        // negate passes only this predicate to PredicateHelper.negateAll.
        return PredicateHelper.negateAll(this);
    }
}
