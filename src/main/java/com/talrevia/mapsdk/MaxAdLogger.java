/*
 * Appends the ad listener's string form to the caller's builder, which it mutates, then passes
 * that text with the tag to the logger's a method.
 */
package com.talrevia.mapsdk;

import com.applovin.mediation.MaxAdListener;

public final class MaxAdLogger {

    public static void logAdListenerEvent(StringBuilder sb, MaxAdListener maxAdListener,
            com.applovin.impl.sdk.n logger, String tag) {
        sb.append(maxAdListener);
        logger.a(tag, sb.toString());
    }
}
