/*
 * Tests a Uri with a static check from IntentSanitizer.Builder and builds composed predicates
 * through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate3 implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // and, or and negate delegate to PredicateHelper, which builds the combined predicate.
        return PredicateHelper.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateHelper.negateAll(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument must be a Uri; anything else fails the cast with ClassCastException.
        return IntentSanitizer.Builder.m((Uri) obj);
    }
}
