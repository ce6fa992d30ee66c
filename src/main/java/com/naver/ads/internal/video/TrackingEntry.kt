/*
 * Turns one VAST Tracking element into an event, an optional playback offset and a URL.
 * VastEvent.parse maps the event attribute. The offset comes from its attribute or from a quartile
 * default, and the URL is the element's text content.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.VastEvent
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class TrackingEntry(
    override val event: VastEvent,
    override val offset: String?,
    override val url: String
) : Tracking {

    override fun toString(): String = "TrackingImpl(event=$event, offset=$offset, url=$url)"

    companion object : XmlUnmarshallable<TrackingEntry> {

        const val EVENT_KEY = "event"
        const val OFFSET_KEY = "offset"
        const val EMPTY_URL = ""

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): TrackingEntry {
            // Both attributes are read while the parser still sits on the start tag, before
            // getContent reads the element body.
            val event = VastEvent.parse(getStringAttributeValue(xpp, EVENT_KEY))
            // Without an explicit offset, quartile events fall back to their percentage position.
            val offset = getStringAttributeValue(xpp, OFFSET_KEY).takeIf { !it.isNullOrBlank() }
                ?: when (event) {
                    // A blank offset attribute counts as missing, so a midpoint event with
                    // offset=" " gets "50%", and events outside these four cases keep a null
                    // offset.
                    VastEvent.START -> "0%"
                    VastEvent.FIRST_QUARTILE -> "25%"
                    VastEvent.MID_POINT -> "50%"
                    VastEvent.THIRD_QUARTILE -> "75%"
                    else -> null
                }

            // Missing text content becomes an empty URL rather than null.
            return TrackingEntry(
                event = event,
                offset = offset,
                url = getContent(xpp).orEmpty()
            )
        }
    }
}
