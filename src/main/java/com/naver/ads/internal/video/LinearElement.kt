/*
 * Builds a linear-ad model from a VAST XML element read through an XmlPullParser. The companion
 * reads the skip-offset attribute first, then walks the child elements, sending each recognised
 * tag to a handler that fills a local variable or list. Afterwards TimeParser converts the
 * duration text and the skip-offset text into Long values. MediaFiles, AdParameters, VideoClicks,
 * Tracking and Icon children are handed to their own parsers.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Linear
import org.xmlpull.v1.XmlPullParser

internal data class LinearElement(
    override val skipOffset: Long,
    override val duration: Long,
    override val mediaFiles: MediaFilesImpl?,
    override val adParameters: AdParametersImpl?,
    override val trackingEvents: List<TrackingEntry>,
    override val videoClicks: VideoClicksImpl?,
    override val icons: List<IconImpl>
) : Linear {

    override fun toString(): String =
        "LinearImpl(skipOffset=$skipOffset, duration=$duration, mediaFiles=$mediaFiles, " +
            "adParameters=$adParameters, trackingEvents=$trackingEvents, videoClicks=$videoClicks, icons=$icons)"

    companion object : XmlUnmarshallable<LinearElement> {

        const val SKIP_OFFSET_TAG = "skipOffset"
        const val DURATION_TAG = "Duration"
        const val MEDIA_FILES_TAG = "MediaFiles"
        const val AD_PARAMETERS_TAG = "AdParameters"
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_TAG = "Tracking"
        const val VIDEO_CLICKS_TAG = "VideoClicks"
        const val ICONS_TAG = "Icons"
        const val ICON_TAG = "Icon"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): LinearElement {
            // Attributes belong to the current start tag, so this is read before parseElements
            // moves the parser onto the child elements.
            val skipOffset = getStringAttributeValue(xpp, SKIP_OFFSET_TAG)

            var duration by Once<String>()
            var mediaFiles by Once<MediaFilesImpl>()
            var adParameters by Once<AdParametersImpl>()
            // Every Tracking child is appended in document order and duplicates are kept, so the
            // list is empty when none appear.
            val trackingEvents = arrayListOf<TrackingEntry>()
            var videoClicks by Once<VideoClicksImpl>()
            val icons = arrayListOf<IconImpl>()

            parseElements(
                xpp,
                DURATION_TAG to { duration = getContent(xpp) },
                MEDIA_FILES_TAG to { mediaFiles = MediaFilesImpl.createFromXmlPullParser(xpp) },
                AD_PARAMETERS_TAG to { adParameters = AdParametersImpl.createFromXmlPullParser(xpp) },
                TRACKING_EVENTS_TAG to {
                    // TrackingEvents is only a wrapper, so a second parseElements pass turns each
                    // nested Tracking element into one entry. Icons are collected the same way
                    // below.
                    parseElements(
                        xpp,
                        TRACKING_TAG to { trackingEvents.add(TrackingEntry.createFromXmlPullParser(xpp)) }
                    )
                },
                VIDEO_CLICKS_TAG to { videoClicks = VideoClicksImpl.createFromXmlPullParser(xpp) },
                ICONS_TAG to { parseElements(xpp, ICON_TAG to { icons.add(IconImpl.createFromXmlPullParser(xpp)) }) }
            )

            // The duration is parsed first because the skip offset is resolved against the parsed
            // duration rather than on its own.
            val parsedDuration = TimeParser.parseDuration(duration)
            return LinearElement(
                skipOffset = TimeParser.parseSkipOffset(skipOffset, parsedDuration),
                duration = parsedDuration,
                mediaFiles = mediaFiles,
                adParameters = adParameters,
                trackingEvents = trackingEvents,
                videoClicks = videoClicks,
                icons = icons
            )
        }
    }
}
