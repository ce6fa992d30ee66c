/*
 * Kotlin no-argument function whose action depends on kind. Kind 0 returns the classifier of the
 * first KType in the receiver list, and any other kind invalidates the receiver View and returns
 * Unit.
 */
package com.talrevia.mapsdk;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class KTypeClassifierFunction implements Function0 {

	public final int kind;
	public final Object receiver;

	public KTypeClassifierFunction(final Object receiver, final int kind) {
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				// An empty list makes get(0) throw.
				return ((KType) ((List)this.receiver).get(0)).getClassifier();

			default:
				((View)this.receiver).invalidate();
				return Unit.INSTANCE;
		}
	}
}
