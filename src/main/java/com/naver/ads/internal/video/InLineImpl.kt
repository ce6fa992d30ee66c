/*
 * Reads the child elements of a VAST InLine element from an XmlPullParser into an immutable
 * InLineImpl. The companion's createFromXmlPullParser keeps one local per field and registers one
 * handler per child tag with parseElements. Each handler either reads the element's text or hands
 * off to another type's PARSER and stores the result. Repeatable elements append to lists, while
 * single ones assign a variable, and all locals go into the constructor after parsing returns.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.InLine
import org.xmlpull.v1.XmlPullParser

/**
 * Holds the parsed InLine values. Each list keeps its elements in document order and is empty when
 * no matching element was seen.
 */
internal data class InLineImpl(
    override val adSystem: AdSystem?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val adServingId: String?,
    override val categories: List<CategoryImpl>,
    override val description: String?,
    override val advertiser: Advertiser?,
    override val pricing: PricingImpl?,
    override val survey: String?,
    override val errors: List<String>,
    override val adVerifications: List<Verification>,
    override val creatives: List<VastCreative>,
    override val extensions: List<Extension>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val expires: Int?,
) : InLine {

    /**
     * As the XmlUnmarshallable for InLineImpl, the companion is the factory that turns parser
     * input into this class. The constants are the child element names its handlers are keyed by.
     */
    companion object : XmlUnmarshallable<InLineImpl> {
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"
        const val CREATIVES_TAG = "Creatives"
        const val CREATIVE_TAG = "Creative"
        const val EXTENSIONS_TAG = "Extensions"
        const val EXTENSION_TAG = "Extension"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val EXPIRES_TAG = "Expires"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val AD_TITLE_TAG = "AdTitle"
        const val IMPRESSION_TAG = "Impression"
        const val AD_SERVING_ID_TAG = "AdServingId"
        const val CATEGORY_TAG = "Category"
        const val DESCRIPTION_TAG = "Description"
        const val ADVERTISER_TAG = "Advertiser"
        const val PRICING_TAG = "Pricing"
        const val SURVEY_TAG = "Survey"
        const val ERROR_TAG = "Error"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): InLineImpl {
            // Unlike the other single-valued fields, adSystem is a plain nullable var rather than
            // a Once delegate. A later AdSystem element therefore replaces an earlier one, and the
            // value stays null if the element is absent.
            var adSystem: AdSystem? = null
            var adTitle by Once<String>()
            // These lists gain one entry per matching element, so repeated tags such as several
            // Impression or Error elements are all kept.
            val impressions = mutableListOf<String>()
            var adServingId by Once<String>()
            val categories = mutableListOf<CategoryImpl>()
            var description by Once<String>()
            var advertiser by Once<Advertiser>()
            var pricing by Once<PricingImpl>()
            var survey by Once<String>()
            val errors = mutableListOf<String>()
            val adVerifications = mutableListOf<Verification>()
            val creatives = mutableListOf<VastCreative>()
            val extensions = mutableListOf<Extension>()
            var viewableImpression by Once<ViewableImpressionImpl>()
            var expires by Once<Int>()

            // Keys are matched against child element names. Text handlers call getContent on the
            // same parser, and object handlers delegate to that type's PARSER.
            xpp.parseElements(
                AD_SYSTEM_TAG to AdSystemParser().onMyElementMatched { adSystem = it },
                AD_TITLE_TAG to { adTitle = xpp.getContent() },
                IMPRESSION_TAG to { xpp.getContent()?.let { impressions.add(it) } },
                AD_SERVING_ID_TAG to { adServingId = xpp.getContent() },
                CATEGORY_TAG to CategoryImpl.PARSER.onMyElementMatched { categories.add(it) },
                DESCRIPTION_TAG to { description = xpp.getContent() },
                ADVERTISER_TAG to AdvertiserImpl.PARSER.onMyElementMatched { advertiser = it },
                PRICING_TAG to PricingImpl.PARSER.onMyElementMatched { pricing = it },
                SURVEY_TAG to { survey = xpp.getContent() },
                ERROR_TAG to { xpp.getContent()?.let { errors.add(it) } },
                AD_VERIFICATIONS_TAG to {
                    // AdVerifications only wraps its entries. A nested parseElements walks its
                    // children, and only Verification children are mapped.
                    xpp.parseElements(
                        VERIFICATION_TAG to VerificationImpl.PARSER.onMyElementMatched { adVerifications.add(it) }
                    )
                },
                CREATIVES_TAG to {
                    xpp.parseElements(
                        CREATIVE_TAG to CreativeImpl.PARSER.onMyElementMatched { creatives.add(it) }
                    )
                },
                EXTENSIONS_TAG to {
                    xpp.parseElements(
                        EXTENSION_TAG to ExtensionImpl.PARSER.onMyElementMatched { extensions.add(it) }
                    )
                },
                VIEWABLE_IMPRESSION_TAG to ViewableImpressionImpl.PARSER.onMyElementMatched { viewableImpression = it },
                EXPIRES_TAG to { expires = xpp.getContent()?.toIntOrNull() }
            )

            // The mutable lists are handed over as the List-typed constructor arguments without
            // further processing.
            return InLineImpl(
                adSystem,
                adTitle,
                impressions,
                adServingId,
                categories,
                description,
                advertiser,
                pricing,
                survey,
                errors,
                adVerifications,
                creatives,
                extensions,
                viewableImpression,
                expires
            )
        }
    }
}
