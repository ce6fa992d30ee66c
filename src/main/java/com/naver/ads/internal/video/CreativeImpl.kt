/*
 * Models one VAST Creative element and builds it from an XML pull parser. The companion parser
 * reads the creative's attributes first. It then walks the child elements, handing each recognised
 * tag to a nested parser that either appends to a list or fills a single-valued slot. The finished
 * object exposes resolvedCreatives, which flattens the linear, non-linear and companion children
 * into one list of resolved items, each holding a reference back to this creative.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.Creative
import org.xmlpull.v1.XmlPullParser

internal data class CreativeImpl(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdIdImpl>,
    override val creativeExtensions: List<Extension2>,
    override val linear: LinearElement?,
    override val nonLinearAds: NonLinearAdsImpl?,
    override val companionAds: CompanionAdsImpl?,
) : Creative {
    /**
     * Rebuilt on every access. Order is the linear item first, then each non-linear, then each
     * companion, so one linear plus two companions yields three items in that order; with no
     * children the list is empty.
     */
    val resolvedCreatives: List<ResolvedCreativeItem<out ResolvedCreative>>
        get() {
            val creatives = mutableListOf<ResolvedCreativeItem<out ResolvedCreative>>()
            linear?.let {
                creatives.add(LinearResolvedCreative(this, it))
            }

            // Skipped when either the container or its inner list is null, so a NonLinearAds
            // element without entries adds nothing.
            nonLinearAds?.nonLinears?.let {
                creatives.addAll(it.map { NonLinearResolvedCreative(this, it) })
            }

            companionAds?.companions?.let {
                creatives.addAll(it.map { CompanionResolvedCreative(this, it) })
            }
            return creatives
        }

    internal companion object CreativeParser : XmlUnmarshallable<CreativeImpl> {
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CreativeImpl {
            // Attributes are readable only while the parser sits on the start tag, so they are
            // read before parseElements moves the parser into the children.
            val id = getStringAttributeValue(xpp, ID_TAG)
            val adId = getStringAttributeValue(xpp, AD_ID_TAG)
            val sequence = getIntegerAttributeValue(xpp, SEQUENCE_TAG)
            val apiFramework = getStringAttributeValue(xpp, API_FRAMEWORK_TAG)
            val universalAdIds = mutableListOf<UniversalAdIdImpl>()
            val creativeExtensions = mutableListOf<Extension2>()
            var linear by Once<LinearElement>()
            var nonLinearAds by Once<NonLinearAdsImpl>()
            var companionAds by Once<CompanionAdsImpl>()

            parseElements(
                xpp,
                UNIVERSAL_AD_ID_TAG to {
                    // Each UniversalAdId element appends, so repeated elements are all kept in
                    // document order.
                    universalAdIds += UniversalAdIdImpl.createFromXmlPullParser(xpp)
                },
                CREATIVE_EXTENSIONS_TAG to {
                    // The CreativeExtensions wrapper is descended into with its own parseElements
                    // pass, and only its CreativeExtension children are collected.
                    parseElements(
                        xpp,
                        CREATIVE_EXTENSION_TAG to {
                            creativeExtensions += Extension2.createFromXmlPullParser(xpp)
                        }
                    )
                },
                LINEAR_TAG to { linear = LinearElement.createFromXmlPullParser(xpp) },
                NON_LINEAR_ADS_TAG to { nonLinearAds = NonLinearAdsImpl.createFromXmlPullParser(xpp) },
                COMPANION_ADS_TAG to { companionAds = CompanionAdsImpl.createFromXmlPullParser(xpp) },
            )

            return CreativeImpl(
                id = id,
                adId = adId,
                sequence = sequence,
                apiFramework = apiFramework,
                universalAdIds = universalAdIds,
                creativeExtensions = creativeExtensions,
                linear = linear,
                nonLinearAds = nonLinearAds,
                companionAds = companionAds,
            )
        }

        /**
         * Attribute names and child element names matched against the XML; changing any of them
         * changes which parts of a creative are recognised.
         */
        const val ID_TAG = "id"
        const val AD_ID_TAG = "adId"
        const val SEQUENCE_TAG = "sequence"
        const val API_FRAMEWORK_TAG = "apiFramework"
        const val UNIVERSAL_AD_ID_TAG = "UniversalAdId"
        const val CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        const val CREATIVE_EXTENSION_TAG = "CreativeExtension"
        const val LINEAR_TAG = "Linear"
        const val NON_LINEAR_ADS_TAG = "NonLinearAds"
        const val COMPANION_ADS_TAG = "CompanionAds"
    }
}
