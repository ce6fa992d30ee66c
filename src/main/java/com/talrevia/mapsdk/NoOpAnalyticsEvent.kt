/*
 * Listener-set event whose invoke only reads the listener's class and calls no listener method;
 * the static helper returns a new empty StringBuilder, ignoring both arguments.
 */
package com.talrevia.mapsdk

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

class NoOpAnalyticsEvent : ListenerSet.Event<AnalyticsListener> {
    companion object {
        @JvmStatic
        fun newStringBuilder(value: String, expression: String): StringBuilder {
            return StringBuilder()
        }
    }

    override fun invoke(analyticsListener: AnalyticsListener) {
        analyticsListener.javaClass
    }
}
