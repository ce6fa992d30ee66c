package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

/**
 * Helpers that forward transition events to a {@link Transition.TransitionListener}.
 */
public final class TransitionListeners {

    /**
     * Forwards the end of a transition to the listener; the reverse flag is ignored.
     *
     * @param transition The ended transition.
     */
    public static void dispatchTransitionEnd(Transition.TransitionListener listener, @NonNull Transition transition, boolean isReverse) {
        // The listener must be non-null, or this throws NullPointerException.
        listener.onTransitionEnd(transition);
    }

    /**
     * Forwards the start of a transition to the listener; the reverse flag is ignored.
     *
     * @param transition The started transition.
     */
    public static void dispatchTransitionStart(Transition.TransitionListener listener, @NonNull Transition transition, boolean isReverse) {
        // isReverse is not forwarded. A null listener throws NullPointerException.
        listener.onTransitionStart(transition);
    }
}
