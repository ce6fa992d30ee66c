/*
 * Predicate whose test hands the stored class, the delegate predicate and the tested object to
 * IntentSanitizer.Builder.e. Its and, or and negate combinators are built by PredicateHelper with
 * this predicate as the left operand.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassPredicate implements Predicate {

    public final Class type;
    public final Predicate delegate;

    public ClassPredicate(Class type, Predicate delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object object) {
        return IntentSanitizer.Builder.e(type, delegate, object);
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
