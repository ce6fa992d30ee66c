package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

/**
 * test hands both predicates and the argument to PredicateHelper.testOr. and, or and negate wrap
 * this whole pair.
 */
public final class PredicateWrapper4 implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public PredicateWrapper4(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.core.util.Predicate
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
        return PredicateHelper.testOr(this.first, this.second, t);
    }
}
