/*
 * An androidx Predicate that holds when a value equals the stored target string. Its and, or and
 * negate combinators are built by PredicateHelper.
 */
package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

/** @noinspection NullableProblems*/
public final class StringEqualsPredicate implements Predicate {
    public final String target;

    public StringEqualsPredicate(String target) {
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        // A null value gives false. A non-String value throws ClassCastException, and a null
        // target throws NullPointerException.
        return target.equals((String) value);
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateHelper.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateHelper.negateAll(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateHelper.or(this, other);
    }
}
