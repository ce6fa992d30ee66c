/*
 * Adapts a java.util.function.Predicate to androidx's Predicate for clipboard items. test casts
 * each argument to ClipData.Item before delegating, and the and, or and negate combinators hand
 * this wrapper to PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {

    public final java.util.function.Predicate delegate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.delegate = predicate;
    }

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

    /**
     * Throws ClassCastException when given anything other than a ClipData.Item.
     */
    @Override
    public final boolean test(Object item) {
        return delegate.test((ClipData.Item) item);
    }
}
