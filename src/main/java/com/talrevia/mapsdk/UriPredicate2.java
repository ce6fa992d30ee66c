/*
 * Predicate whose test casts its argument to Uri and returns IntentSanitizer.Builder.l for it,
 * while and, or and negate delegate to PredicateHelper to build combined predicates. A non-null
 * argument that is not a Uri makes test throw ClassCastException.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate2 implements Predicate {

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
        return IntentSanitizer.Builder.l((Uri) obj);
    }
}
