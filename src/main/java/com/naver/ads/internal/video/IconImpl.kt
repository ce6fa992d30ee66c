/*
 * Builds an icon record from one XML element whose parser is positioned on its start tag. The
 * attributes are read first, then parseElements walks the child elements and hands each one to the
 * handler registered for its tag name. Repeatable children are gathered into lists, and
 * single-valued children go into Once delegates. The finished values are then passed to the data
 * class constructor.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Icon
import org.xmlpull.v1.XmlPullParser

/**
 * The three resource lists are empty when no child of that kind appears, and they keep the
 * document order of the children they do hold.
 */
internal data class IconImpl(
    override val program: String?,
    override val width: Int?,
    override val height: Int?,
    override val xPosition: String?,
    override val yPosition: String?,
    override val duration: Long,
    override val offset: Long,
    override val apiFramework: String?,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val iconClicks: IconClicksImpl?,
    override val iconViewTracking: String?,
) : Icon {
    /**
     * Serves as the unmarshaller, so callers write IconImpl.createFromXmlPullParser. The lowercase
     * constants name attributes of the icon element, and the capitalized ones name its child
     * elements.
     */
    companion object : XmlUnmarshallable<IconImpl> {
        const val ICON_VIEW_TRACKING_TAG = "IconViewTracking"
        const val PROGRAM_TAG = "program"
        const val WIDTH_TAG = "width"
        const val HEIGHT_TAG = "height"
        const val X_POSITION_TAG = "xPosition"
        const val Y_POSITION_TAG = "yPosition"
        const val DURATION_TAG = "duration"
        const val OFFSET_TAG = "offset"
        const val API_FRAMEWORK_TAG = "apiFramework"
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val ICON_CLICKS_TAG = "IconClicks"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconImpl {
            // All attributes are read here, before parseElements moves the parser off the start
            // tag, because XmlPullParser exposes attributes only while it sits on a START_TAG.
            val program = xpp.getStringAttributeValue(PROGRAM_TAG)
            val width = xpp.getIntegerAttributeValue(WIDTH_TAG)
            val height = xpp.getIntegerAttributeValue(HEIGHT_TAG)
            val xPosition = xpp.getStringAttributeValue(X_POSITION_TAG)
            val yPosition = xpp.getStringAttributeValue(Y_POSITION_TAG)
            // The duration and offset attributes arrive as strings and are turned into Long values
            // by TimeParser.parseTime.
            val duration = xpp.getStringAttributeValue(DURATION_TAG).let(TimeParser::parseTime)
            val offset = xpp.getStringAttributeValue(OFFSET_TAG).let(TimeParser::parseTime)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_TAG)
            val staticResources = mutableListOf<StaticResource>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            var iconClicks by Once<IconClicksImpl>()
            var iconViewTracking by Once<String>()

            // Each pair maps a child tag name to a lambda that runs when that element is reached.
            xpp.parseElements(
                STATIC_RESOURCE_TAG to {
                    staticResources.add(StaticResource.createFromXmlPullParser(xpp))
                },
                IFRAME_RESOURCE_TAG to {
                    // A child element with null content adds nothing, so the list holds only
                    // content that was read.
                    iFrameResources.addIfNotNull(xpp.getContent())
                },
                HTML_RESOURCE_TAG to {
                    htmlResources.addIfNotNull(xpp.getContent())
                },
                ICON_CLICKS_TAG to {
                    iconClicks = IconClicksImpl.createFromXmlPullParser(xpp)
                },
                ICON_VIEW_TRACKING_TAG to {
                    iconViewTracking = xpp.getContent()
                },
            )

            // The mutable lists are handed over as they are and are exposed only through the
            // read-only List type.
            return IconImpl(
                program = program,
                width = width,
                height = height,
                xPosition = xPosition,
                yPosition = yPosition,
                duration = duration,
                offset = offset,
                apiFramework = apiFramework,
                staticResources = staticResources,
                iFrameResources = iFrameResources,
                htmlResources = htmlResources,
                iconClicks = iconClicks,
                iconViewTracking = iconViewTracking,
            )
        }
    }
}
