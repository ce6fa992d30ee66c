/*
 * Builds a VideoClicks value from VAST XML read through an XmlPullParser. The companion's factory
 * gives parseElements one handler per child tag name, each handler reads that element's text with
 * getContent, and the gathered values go into the data class constructor.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.VideoClicks
import org.xmlpull.v1.XmlPullParser

data class VideoClicksImpl(
    override val clickThrough: String?,
    override val clickTrackings: List<String>,
    override val customClicks: List<String>,
) : VideoClicks {
    companion object : XmlUnmarshallable<VideoClicksImpl> {
        const val CLICK_THROUGH_TAG = "ClickThrough"
        const val CLICK_TRACKING_TAG = "ClickTracking"
        const val CUSTOM_CLICK_TAG = "CustomClick"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VideoClicksImpl {
            // Only clickThrough is held through the Once delegate, while ClickTracking and
            // CustomClick text is appended to lists in the order the elements are parsed.
            var clickThrough by Once<String>()
            val clickTrackings: MutableList<String> = mutableListOf()
            val customClicks: MutableList<String> = mutableListOf()
            parseElements(
                xpp,
                CLICK_THROUGH_TAG to { clickThrough = getContent(xpp) },
                CLICK_TRACKING_TAG to { clickTrackings.addIfNotNull(getContent(xpp)) },
                CUSTOM_CLICK_TAG to { customClicks.addIfNotNull(getContent(xpp)) },
            )
            return VideoClicksImpl(clickThrough, clickTrackings, customClicks)
        }
    }
}
