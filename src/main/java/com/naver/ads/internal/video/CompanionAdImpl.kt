/*
 * Builds a companion ad from a VAST XML element by reading the element's attributes first and then
 * walking its child elements. The attributes must be read before parseElements runs, because an
 * XmlPullParser exposes a tag's attributes only while it is positioned on that start tag. Each
 * known child tag is mapped to a handler that either appends to a list or assigns a single-valued
 * local. The nested TrackingEvents element is walked again for its Tracking children. Width and
 * height are required, while every other field may stay null or empty.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.CompanionAd
import org.xmlpull.v1.XmlPullParser

/**
 * Being a data class, two instances compare equal when all seventeen properties match, including
 * the contents of the resource and tracking lists.
 */
internal data class CompanionAdImpl(
    override val width: Int,
    override val height: Int,
    override val id: String?,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: ResolvedCompanion.RenderingMode,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val adParameters: AdParametersImpl?,
    override val altText: String?,
    override val companionClickTrackings: List<String>,
    override val companionClickThrough: String?,
    override val trackingEvents: List<TrackingEntry>
) : CompanionAd {

    /**
     * Acts as the parsing factory for this type through XmlUnmarshallable, so callers parse with
     * CompanionAdImpl.createFromXmlPullParser(xpp) rather than the constructor.
     */
    companion object : XmlUnmarshallable<CompanionAdImpl> {
        internal const val renderingModeAttr = "renderingMode"
        internal const val staticResourceTag = "StaticResource"
        internal const val iFrameResourceTag = "IFrameResource"
        internal const val htmlResourceTag = "HTMLResource"
        internal const val adParametersTag = "AdParameters"
        internal const val altTextTag = "AltText"
        internal const val companionClickTrackingTag = "CompanionClickTracking"
        internal const val companionClickThroughTag = "CompanionClickThrough"
        internal const val trackingEventsTag = "TrackingEvents"
        internal const val trackingTag = "Tracking"

        /**
         * These names are also interpolated into the required-attribute error messages at
         * construction.
         */
        const val widthAttr = "width"
        const val heightAttr = "height"
        internal const val idAttr = "id"
        internal const val assetWidthAttr = "assetWidth"
        internal const val assetHeightAttr = "assetHeight"
        internal const val expandedWidthAttr = "expandedWidth"
        internal const val expandedHeightAttr = "expandedHeight"
        internal const val adSlotIdAttr = "adSlotID"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdImpl {
            // Missing attributes leave these values null; only width and height are checked later,
            // and the rest pass through as nullable.
            val width = getIntegerAttributeValue(xpp, widthAttr)
            val height = getIntegerAttributeValue(xpp, heightAttr)
            val id = getStringAttributeValue(xpp, idAttr)
            val assetWidth = getIntegerAttributeValue(xpp, assetWidthAttr)
            val assetHeight = getIntegerAttributeValue(xpp, assetHeightAttr)
            val expandedWidth = getIntegerAttributeValue(xpp, expandedWidthAttr)
            val expandedHeight = getIntegerAttributeValue(xpp, expandedHeightAttr)
            val adSlotId = getStringAttributeValue(xpp, adSlotIdAttr)
            // Falls back to the default mode when the attribute is missing or unknown
            val renderingMode = ResolvedCompanion.RenderingMode.parse(getStringAttributeValue(xpp, renderingModeAttr))
                ?: ResolvedCompanion.RenderingMode.DEFAULT
            // These lists are filled by the handlers below and handed to the constructor as they
            // are. The constructor takes them as read-only List values, but nothing copies them.
            val staticResources = ArrayList<StaticResourceImpl>()
            val iFrameResources = ArrayList<String>()
            val htmlResources = ArrayList<String>()
            // The single-valued children are delegated to Once, so the outcome when the same tag
            // repeats is decided by that delegate rather than by this method.
            var adParameters: AdParametersImpl? by Once()
            var altText: String? by Once()
            val companionClickTrackings = mutableListOf<String>()
            var companionClickThrough: String? by Once()
            val trackingEvents = mutableListOf<TrackingEntry>()
            // Each pair maps a child tag name to a handler, and every handler reads from the same
            // xpp. Child tags not listed here are not handled by any of these handlers.
            parseElements(
                xpp,
                staticResourceTag to {
                    staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp))
                },
                iFrameResourceTag to {
                    // Entries whose content comes back null are dropped rather than stored, so the
                    // list holds only resources that produced content.
                    iFrameResources.addIfNotNull(getContent(xpp))
                },
                htmlResourceTag to {
                    htmlResources.addIfNotNull(getContent(xpp))
                },
                adParametersTag to {
                    adParameters = AdParametersImpl.createFromXmlPullParser(xpp)
                },
                altTextTag to {
                    altText = getContent(xpp)
                },
                companionClickTrackingTag to {
                    companionClickTrackings.addIfNotNull(getContent(xpp))
                },
                companionClickThroughTag to {
                    companionClickThrough = getContent(xpp)
                },
                trackingEventsTag to {
                    // Only Tracking children of TrackingEvents are collected. The entries keep the
                    // order of the document, and each one is parsed by TrackingEntry.
                    parseElements(
                        xpp,
                        trackingTag to {
                            trackingEvents.add(TrackingEntry.createFromXmlPullParser(xpp))
                        }
                    )
                }
            )
            // A missing width or height is rejected through Validate.checkNotNull with a message
            // naming the attribute, so a parse without either one never yields an instance.
            return CompanionAdImpl(
                width = Validate.checkNotNull(width, "$widthAttr is required attribute.").toInt(),
                height = Validate.checkNotNull(height, "$heightAttr is required attribute.").toInt(),
                id = id,
                assetWidth = assetWidth,
                assetHeight = assetHeight,
                expandedWidth = expandedWidth,
                expandedHeight = expandedHeight,
                adSlotId = adSlotId,
                renderingMode = renderingMode,
                staticResources = staticResources,
                iFrameResources = iFrameResources,
                htmlResources = htmlResources,
                adParameters = adParameters,
                altText = altText,
                companionClickTrackings = companionClickTrackings,
                companionClickThrough = companionClickThrough,
                trackingEvents = trackingEvents
            )
        }
    }
}
