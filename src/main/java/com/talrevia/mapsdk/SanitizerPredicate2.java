/*
 * AndroidX Predicate whose test hands the object to a static method on IntentSanitizer.Builder.
 * The and, or and negate methods build combined predicates through PredicateHelper, with negate
 * going through its negateAll.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {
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
        return IntentSanitizer.Builder.o(obj);
    }
}
