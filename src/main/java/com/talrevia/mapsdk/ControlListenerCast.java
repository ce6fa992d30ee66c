/*
 * Casts an untyped object to WindowInsetsAnimationControlListener, throwing ClassCastException for
 * any other non-null type.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsetsAnimationControlListener;

public final class ControlListenerCast {
    public static WindowInsetsAnimationControlListener toControlListener(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }
}
