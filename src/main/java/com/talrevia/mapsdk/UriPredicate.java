/*
 * Predicate over Uri values that tests each one against the stored string through
 * IntentSanitizer.Builder.h. The and, negate and or methods build combined predicates through
 * PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final String expectedValue;

    public UriPredicate(String value) {
        this.expectedValue = value;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to Uri, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.h((Uri)obj, this.expectedValue);
    }
}
