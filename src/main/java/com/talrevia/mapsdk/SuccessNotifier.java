/*
 * Runnable that dispatches on kind. Kind 0 passes the argument to a TaskDispatcher's
 * applySettings. Any other kind turns the StringBuilder argument into a String and hands it to the
 * target. The target and argument types must match the kind, or run throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.google.firebase.crashlytics.internal.settings.d;
import com.garrinia.adlib.o;

public final class SuccessNotifier implements Runnable {

	public final int kind;
	public final Object target;
	public final Object argument;

	public SuccessNotifier(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0:
				((TaskDispatcher)this.target).applySettings((d)this.argument);
				return;
			default:
				((o)this.target).a(((StringBuilder)this.argument).toString());
				return;
		}
	}
}
