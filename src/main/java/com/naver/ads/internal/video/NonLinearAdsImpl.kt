/*
 * Builds a NonLinearAds value from a VAST XML element by reading its NonLinear children and the
 * Tracking entries wrapped inside a TrackingEvents child. One parseElements call pairs each child
 * tag name with a handler that appends a parsed object to a local list, and both lists go into the
 * data class once parsing returns.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.NonLinearAds
import com.naver.ads.video.vast.raw.Tracking
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal data class NonLinearAdsImpl internal constructor(
    override val nonLinears: List<NonLinearAdImpl>,
    override val trackingEvents: List<Tracking>,
) : NonLinearAds {
    internal companion object : XmlUnmarshallable<NonLinearAdsImpl> {
        const val nonLinearTag = "NonLinear"

        const val trackingEventsTag = "TrackingEvents"

        const val trackingTag = "Tracking"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdsImpl {
            val nonLinears = ArrayList<NonLinearAdImpl>()
            // Holds TrackingEntry objects exposed as Tracking; if the element has several
            // TrackingEvents blocks, all of their entries append to this one list.
            val trackingEvents = ArrayList<TrackingEntry>()
            parseElements(
                xpp,
                nonLinearTag to { nonLinears += NonLinearAdImpl.createFromXmlPullParser(xpp) },
                trackingEventsTag to {
                    // Tracking elements are nested inside the TrackingEvents element
                    parseElements(
                        xpp,
                        trackingTag to { trackingEvents += TrackingEntry.createFromXmlPullParser(xpp) }
                    )
                }
            )
            return NonLinearAdsImpl(nonLinears, trackingEvents)
        }
    }
}
