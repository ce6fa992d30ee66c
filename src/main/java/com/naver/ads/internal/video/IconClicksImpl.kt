/*
 * Builds an IconClicks value from an XML pull parser, keeping one click-through URL and a list of
 * click-tracking URLs.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.IconClicks
import org.xmlpull.v1.XmlPullParser

internal data class IconClicksImpl(
    override val iconClickThrough: String?,
    override val iconClickTrackings: List<String>
) : IconClicks {

    companion object : XmlUnmarshallable<IconClicksImpl> {

        const val CLICK_THROUGH_TAG = "IconClickThrough"
        const val CLICK_TRACKING_TAG = "IconClickTracking"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconClicksImpl {
            var iconClickThrough: String? by Once<String>()
            // Stays empty if no IconClickTracking element is handled; each handled element appends
            // one entry, duplicates included.
            val iconClickTrackings: MutableList<String> = mutableListOf()

            // Pairs each child tag name with a handler that stores xpp.content for that element.
            xpp.parseElements(
                CLICK_THROUGH_TAG to { iconClickThrough = xpp.content },
                CLICK_TRACKING_TAG to { iconClickTrackings.add(xpp.content) }
            )

            return IconClicksImpl(iconClickThrough, iconClickTrackings)
        }
    }
}
