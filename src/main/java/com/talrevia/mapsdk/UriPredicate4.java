/*
 * Predicate on Uri values that tests each one with IntentSanitizer.Builder.n and the stored
 * string. The and, or and negate methods delegate to PredicateHelper with this predicate.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate4 implements Predicate {
    public final String expected;

    public UriPredicate4(String str) {
        this.expected = str;
    }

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
        // The input must be a Uri; anything else throws ClassCastException.
        return IntentSanitizer.Builder.n((Uri) obj, this.expected);
    }
}
