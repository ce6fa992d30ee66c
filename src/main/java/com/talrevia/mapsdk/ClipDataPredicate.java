/*
 * Predicate over ClipData whose test delegates to a static method on IntentSanitizer.Builder; and,
 * or and negate build composed predicates through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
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
        // The cast is unchecked, so any non-ClipData argument throws ClassCastException, while
        // null passes the cast.
        return IntentSanitizer.Builder.q((ClipData) obj);
    }
}
