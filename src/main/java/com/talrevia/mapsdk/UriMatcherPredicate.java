/*
 * Predicate over Uri values backed by one UriMatcher. and, or and negate are built through
 * PredicateHelper, and test passes the matcher and the Uri to UriMatcherCompat.a.
 */
package com.talrevia.mapsdk;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    public final UriMatcher uriMatcher;

    public UriMatcherPredicate(UriMatcher uriMatcher) {
        this.uriMatcher = uriMatcher;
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
    public final boolean test(Object obj) {
        // An argument that is not a Uri fails the cast with ClassCastException.
        return UriMatcherCompat.a(this.uriMatcher, (Uri) obj);
    }
}
