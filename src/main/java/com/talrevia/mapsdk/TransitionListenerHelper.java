/*
 * Adapts three-argument transition callbacks to the one-argument listener methods.
 */
package com.talrevia.mapsdk;

import androidx.transition.Transition;

public final class TransitionListenerHelper {
	
	/**
	 * isReversed is ignored, so a reversed transition reaches the listener the same way as a
	 * forward one; the same holds for pause and resume below.
	 */
	public static void dispatchCancel(Transition.TransitionListener transitionListener, Transition transition, boolean isReversed) {
		transitionListener.onTransitionCancel(transition);
	}

	public static void dispatchPause(Transition.TransitionListener transitionListener, Transition transition, boolean isReversed) {
		transitionListener.onTransitionPause(transition);
	}

	public static void dispatchResume(Transition.TransitionListener transitionListener, Transition transition, boolean isReversed) {
		transitionListener.onTransitionResume(transition);
	}
}
