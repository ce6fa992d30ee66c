/*
 * Predicate over ComponentName values that leaves its test to IntentSanitizer.Builder.a and
 * combines with other predicates through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {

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
    public final boolean test(Object componentName) {
        // The input must be a ComponentName; any other type throws ClassCastException.
        return IntentSanitizer.Builder.a((ComponentName) componentName);
    }
}
