/*
 * Predicate whose test delegates to PredicateHelper.testNot on the wrapped predicate, while and,
 * negate and or pass this wrapper to the matching PredicateHelper methods.
 */
package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

public final class PredicateWrapper3 implements Predicate {
	public final Predicate predicate;

	public PredicateWrapper3(Predicate predicate) {
		this.predicate = predicate;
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
	public final boolean test(Object value) {
		return PredicateHelper.testNot(this.predicate, value);
	}
}
