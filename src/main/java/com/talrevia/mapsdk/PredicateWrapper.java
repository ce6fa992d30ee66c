/*
 * Predicate that holds one operand and, through a helper, tests each candidate for equality with
 * it. It forwards and, or and negate to the same helper.
 */
package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    /**
     * May be any object, including null; how null compares is left to the helper.
     */
    public final Object operand;

    public PredicateWrapper(Object operand) {
        this.operand = operand;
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

    @Override
    public final boolean test(Object candidate) {
        return PredicateHelper.isEqual(this.operand, candidate);
    }
}
