/*
 * Predicate that accepts only objects equal to one stored ComponentName. and, or and negate build
 * combined predicates through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate4 implements Predicate {
    public final ComponentName componentName;

    public ComponentNamePredicate4(ComponentName componentName) {
        this.componentName = componentName;
    }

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
    public final boolean test(Object other) {
        // The cast throws ClassCastException for any argument that is not a ComponentName, before
        // equals is reached.
        return this.componentName.equals((ComponentName) other);
    }
}
