/*
 * androidx Predicate over a Uri that delegates its test to IntentSanitizer.Builder.d with a fixed
 * string. It routes and, or and negate through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final String scheme;

    public UriMatchPredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateHelper.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateHelper.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to Uri, so a non-Uri object throws ClassCastException. A null
        // passes the cast and reaches d.
        return IntentSanitizer.Builder.d((Uri) obj, this.scheme);
    }
}
