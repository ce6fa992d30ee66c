/*
 * String predicate whose test passes each string to IntentSanitizer.Builder.b. and, or and negate
 * hand this predicate to PredicateHelper to build the combined predicate instead of composing it
 * here.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate<String> {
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
    public final boolean test(String str) {
        return IntentSanitizer.Builder.b(str);
    }
}
