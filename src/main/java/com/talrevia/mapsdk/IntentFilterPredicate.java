/*
 * Matches an Intent against the set held since construction by handing both to EmbeddingAdapter.c.
 */
package com.talrevia.mapsdk;

import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class IntentFilterPredicate implements Predicate {

    public final Set filterSet;

    public IntentFilterPredicate(final Set filterSet) {
        this.filterSet = filterSet;
    }

    /**
     * and, negate and or delegate to the Predicate defaults, which combine with test below.
     */
    public final Predicate and(final Predicate other) {
        return Predicate.super.and(other);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(final Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(final Object intent) {
        // The argument is cast to Intent, so any other input throws ClassCastException. The set is
        // read on every call, so later changes to it change the results.
        return EmbeddingAdapter.c(filterSet, (Intent) intent);
    }
}
