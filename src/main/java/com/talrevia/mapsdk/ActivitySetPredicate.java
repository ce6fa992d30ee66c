/*
 * Predicate that checks whether an activity matches a stored set of activities, and hands the
 * actual match to EmbeddingAdapter.b. The and, negate and or combinators reuse the default
 * implementations from Predicate$_CC.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class ActivitySetPredicate implements Predicate {
    public final Set activities;

    public ActivitySetPredicate(Set set) {
        this.activities = set;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The cast means any argument that is not an Activity throws ClassCastException before the
        // set is consulted.
        return EmbeddingAdapter.b((Activity) obj, this.activities);
    }
}
