/*
 * Predicate over ComponentName values whose test delegates to IntentSanitizer.Builder.j. Its and,
 * or and negate build combined predicates through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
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
        // The cast is unchecked, so a non-ComponentName argument throws ClassCastException; a null
        // argument reaches j as null.
        return IntentSanitizer.Builder.j((ComponentName) obj);
    }
}
