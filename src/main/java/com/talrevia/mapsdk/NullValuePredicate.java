/*
 * test defers to PredicateHelper.isNullValue. and, or and negate each hand this predicate to the
 * matching PredicateHelper method, so combined predicates are built by the helper rather than by
 * the interface defaults.
 */
package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

/**
 * The predicate PredicateHelper.isEqualTo gives for a null target: test passes only null.
 */
public final class NullValuePredicate implements Predicate {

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
    public final boolean test(Object t) {
        return PredicateHelper.isNullValue(t);
    }
}
