/*
 * Builds a non-linear ad from the current XML element of a pull parser. The companion's
 * createFromXmlPullParser first reads the element's attributes, converting minSuggestedDuration to
 * a Long through TimeParser. It then passes parseElements one tag-to-handler pair for each kind of
 * child it collects. The handlers fill lists or set the click-through value, and every collected
 * value goes to the constructor at the end.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.NonLinearAd
import org.xmlpull.v1.XmlPullParser

/**
 * Each property implements NonLinearAd. Each list property gets one entry per handler call that
 * adds to it, in the order those calls happen.
 */
data class NonLinearAdImpl(
    override val id: String?,
    override val width: Int?,
    override val height: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val minSuggestedDuration: Long,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val nonLinearClickThrough: String?,
    override val nonLinearClickTrackings: List<String>,
) : NonLinearAd {

    /**
     * The companion is the XmlUnmarshallable factory, so callers build instances through
     * NonLinearAdImpl.createFromXmlPullParser.
     */
    companion object : XmlUnmarshallable<NonLinearAdImpl> {
        /**
         * Attribute names are looked up on the element the parser sits on when the factory is
         * called.
         */
        const val idAttribute = "id"
        const val widthAttribute = "width"
        const val heightAttribute = "height"
        const val expandedWidthAttribute = "expandedWidth"
        const val expandedHeightAttribute = "expandedHeight"
        const val scalableAttribute = "scalable"
        const val maintainAspectRatioAttribute = "maintainAspectRatio"
        const val apiFrameworkAttribute = "apiFramework"
        const val minSuggestedDurationAttribute = "minSuggestedDuration"

        /**
         * Child tag names used as keys in the handler pairs given to parseElements.
         */
        const val staticResourceTag = "StaticResource"
        const val iFrameResourceTag = "IFrameResource"
        const val htmlResourceTag = "HTMLResource"
        const val clickThroughTag = "NonLinearClickThrough"
        const val clickTrackingTag = "NonLinearClickTracking"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdImpl {
            // All attributes are read before parseElements, while the parser is still positioned
            // on this element.
            val id = xpp.getStringAttributeValue(idAttribute)
            val width = xpp.getIntegerAttributeValue(widthAttribute)
            val height = xpp.getIntegerAttributeValue(heightAttribute)
            val expandedWidth = xpp.getIntegerAttributeValue(expandedWidthAttribute)
            val expandedHeight = xpp.getIntegerAttributeValue(expandedHeightAttribute)
            val scalable = xpp.getBooleanAttributeValue(scalableAttribute)
            val maintainAspectRatio = xpp.getBooleanAttributeValue(maintainAspectRatioAttribute)
            val apiFramework = xpp.getStringAttributeValue(apiFrameworkAttribute)
            // Unlike the nullable attributes above, this is always a Long, whatever
            // TimeParser.parse makes of a missing attribute string.
            val minSuggestedDuration =
                TimeParser.parse(xpp.getStringAttributeValue(minSuggestedDurationAttribute))

            val staticResources = mutableListOf<StaticResourceImpl>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            // This is the only single-valued child. It is held by the Once delegate instead of a
            // list, and the click-through handler below writes to it.
            var nonLinearClickThrough: String? by Once()
            val nonLinearClickTrackings = mutableListOf<String>()

            xpp.parseElements(
                staticResourceTag to {
                    // StaticResource has its own factory, which reads that element's content from
                    // the same parser.
                    staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp))
                },
                iFrameResourceTag to { iFrameResources.addIfNotNull(xpp.getContent()) },
                htmlResourceTag to { htmlResources.addIfNotNull(xpp.getContent()) },
                clickThroughTag to { nonLinearClickThrough = xpp.getContent() },
                clickTrackingTag to { nonLinearClickTrackings.addIfNotNull(xpp.getContent()) },
            )
            // Arguments are positional. Swapping two values of the same type, such as width and
            // height, would still compile.
            return NonLinearAdImpl(
                id,
                width,
                height,
                expandedWidth,
                expandedHeight,
                scalable,
                maintainAspectRatio,
                apiFramework,
                minSuggestedDuration,
                staticResources,
                iFrameResources,
                htmlResources,
                nonLinearClickThrough,
                nonLinearClickTrackings,
            )
        }
    }
}
