package com.talrevia.mapsdk

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

class AnalyticsEventInvoker : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // This event has nothing to report to the listener.
    }

    companion object {
        /** Formats [format] with the first [argCount] entries of [args]. */
        @JvmStatic
        fun formatWithArgs(format: String, expressionName: String, argCount: Int, args: Array<Any?>): String {
            // copyOf pads with nulls when argCount exceeds args.size, and a null prints as "null";
            // a negative count throws.
            return String.format(format, *args.copyOf(argCount))
        }
    }
}
