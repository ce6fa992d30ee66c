/*
 * Predicate over Uris that passes each Uri, together with the stored scheme string, to
 * IntentSanitizer.Builder.g. The and, or and negate combinators are built through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {
    public final String scheme;

    public UriSchemePredicate(String str) {
        this.scheme = str;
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
        String str = this.scheme;
        // An argument that is not a Uri throws ClassCastException on this cast.
        return IntentSanitizer.Builder.g((Uri) obj, str);
    }
}
