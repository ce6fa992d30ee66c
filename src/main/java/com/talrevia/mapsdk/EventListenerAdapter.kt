/*
 * Acts both as a retrofit converter that hands a mutable map to MapConverterUtil and as a listener
 * event that does nothing when invoked.
 */
package com.talrevia.mapsdk

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import retrofit2.Converter

class EventListenerAdapter : ListenerSet.Event<AnalyticsListener>, Converter<MutableMap<Any?, Any?>, Any?> {
    override fun convert(value: MutableMap<Any?, Any?>): Any? {
        return MapConverterUtil.fromMap(value)
    }
    companion object {
        @JvmStatic
        fun appendChar(c: Char, expression: String, builder: StringBuilder): String {
            // The expression argument is not read, and the result is the builder's whole content
            // after the append.
            builder.append(c)
            return builder.toString()
        }
    }
    override fun invoke(listener: AnalyticsListener) {
        // Nothing to dispatch; the listener is only required to be non-null
    }


}
