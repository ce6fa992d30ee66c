/*
 * Implements a string predicate whose test passes the input to IntentSanitizer.Builder.p. Its and,
 * or and negate methods build combined predicates through PredicateHelper, with this predicate as
 * the first operand.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/** Predicate that delegates string checks to {@link IntentSanitizer.Builder}. */
public final class IntentActionPredicate implements Predicate<String> {
    @Override
    public boolean test(String input) {
        return IntentSanitizer.Builder.p(input);
    }

    @Override
    public Predicate<String> and(Predicate<? super String> p) {
        return PredicateHelper.and(this, p);
    }

    @Override
    public Predicate<String> negate() {
        return PredicateHelper.negateAll(this);
    }

    @Override
    public Predicate<String> or(Predicate<? super String> p) {
        return PredicateHelper.or(this, p);
    }
}
