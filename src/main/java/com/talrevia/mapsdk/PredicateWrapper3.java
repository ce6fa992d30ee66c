package com.talrevia.mapsdk;

import androidx.core.util.Predicate;

/**
 * test delegates to PredicateHelper.testNot on the wrapped predicate; and, or and negate combine
 * this wrapper, not the wrapped one.
 */
public final class PredicateWrapper3 implements Predicate {
	public final Predicate predicate;

	public PredicateWrapper3(Predicate predicate) {
		this.predicate = predicate;
	}

	@Override
	public final Predicate and(Predicate predicate) {
		Predicate and;
		and = PredicateHelper.and(this, predicate);
		return and;
	}

	@Override
	public final Predicate negate() {
		Predicate negateAll;
		negateAll = PredicateHelper.negateAll(this);
		return negateAll;
	}

	@Override
	public final Predicate or(Predicate predicate) {
		Predicate or;
		or = PredicateHelper.or(this, predicate);
		return or;
	}

	@Override
	public final boolean test(Object obj) {
		boolean z;
		z = PredicateHelper.testNot(this.predicate, obj);
		return z;
	}
}
