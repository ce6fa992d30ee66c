/*
 * Holds one parsed VAST Wrapper element and builds it from an XmlPullParser positioned on that
 * element's start tag. The companion reads three boolean attributes first, then hands
 * tag-to-handler pairs to parseElements, which routes each child element to a handler that fills a
 * local list or variable. Container elements hold repeated children, so each gets a nested
 * parseElements call. Last, the collected values go into the data class, with VASTAdTagURI as the
 * one value that is checked for null.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Wrapper
import java.io.IOException
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The defaults on the first two parameters match the defaults the parser passes for missing
 * attributes.
 */
internal data class WrapperImpl(
    override val followAdditionalWrappers: Boolean = true,
    override val allowMultipleAds: Boolean = false,
    override val fallbackOnNoAd: Boolean?,
    override val impressions: List<String>,
    override val vastAdTagUri: String,
    override val adSystem: AdSystem?,
    override val errors: List<String>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val adVerifications: List<VerificationImpl>,
    override val extensions: List<Extension2>,
    override val creatives: List<VastCreative>,
    override val blockedAdCategories: List<String>
): Wrapper {
    /**
     * Serves as the XmlUnmarshallable factory, so callers can build a WrapperImpl from the
     * companion without an instance.
     */
    companion object : XmlUnmarshallable<WrapperImpl> {
        const val BLOCKED_AD_CATEGORIES_TAG = "BlockedAdCategories"
        const val CREATIVE_TAG = "Creative"
        const val CREATIVES_TAG = "Creatives"
        const val EXTENSION_TAG = "Extension"
        const val EXTENSIONS_TAG = "Extensions"
        const val VERIFICATION_TAG = "Verification"
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val ERROR_TAG = "Error"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val VAST_AD_TAG_URI_TAG = "VASTAdTagURI"
        const val IMPRESSION_TAG = "Impression"
        /**
         * The last three names are attributes of the Wrapper element itself, not child elements.
         */
        const val FALLBACK_ON_NO_AD_TAG = "fallbackOnNoAd"
        const val ALLOW_MULTIPLE_ADS_TAG = "allowMultipleAds"
        const val FOLLOW_ADDITIONAL_WRAPPERS_TAG = "followAdditionalWrappers"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): WrapperImpl {
            // Attributes are read before parseElements because XmlPullParser exposes them only
            // while positioned on the start tag, and parseElements moves past it.
            val followAdditionalWrappers = getBooleanAttributeValue(xpp, FOLLOW_ADDITIONAL_WRAPPERS_TAG, true)
            val allowMultipleAds = getBooleanAttributeValue(xpp, ALLOW_MULTIPLE_ADS_TAG, false)
            // No default is given here, so an absent attribute stays null, which is why
            // fallbackOnNoAd is nullable.
            val fallbackOnNoAd = getBooleanAttributeValue(xpp, FALLBACK_ON_NO_AD_TAG)
            val impressions = mutableListOf<String>()
            // Single-valued elements are held through Once delegates, while repeatable ones are
            // added to mutable lists.
            var vastAdTagUri: String? by Once<String>()
            var adSystem: AdSystem? by Once<AdSystem>()
            val errors = mutableListOf<String>()
            var viewableImpression: ViewableImpressionImpl? by Once<ViewableImpressionImpl>()
            val verifications = mutableListOf<VerificationImpl>()
            val extensions = mutableListOf<Extension2>()
            val creatives = mutableListOf<VastCreative>()
            val blockedAdCategories = mutableListOf<String>()

            // Each pair maps a child tag name to the action run when that tag is met; tags not
            // listed get no handler here.
            parseElements(
                xpp,
                IMPRESSION_TAG to { addIfNotNull(impressions, getContent(xpp)) },
                VAST_AD_TAG_URI_TAG to { vastAdTagUri = getContent(xpp) },
                AD_SYSTEM_TAG to { adSystem = AdSystem.createFromXmlPullParser(xpp) },
                ERROR_TAG to { addIfNotNull(errors, getContent(xpp)) },
                VIEWABLE_IMPRESSION_TAG to { viewableImpression = ViewableImpressionImpl.createFromXmlPullParser(xpp) },
                AD_VERIFICATIONS_TAG to { parseElements(
                    xpp,
                    VERIFICATION_TAG to { addIfNotNull(verifications, VerificationImpl.createFromXmlPullParser(xpp)) }
                ) },
                EXTENSIONS_TAG to { parseElements(
                    xpp,
                    EXTENSION_TAG to { addIfNotNull(extensions, Extension2.createFromXmlPullParser(xpp)) }
                ) },
                CREATIVES_TAG to { parseElements(
                    xpp,
                    CREATIVE_TAG to { addIfNotNull(creatives, VastCreative.createFromXmlPullParser(xpp)) }
                ) },
                BLOCKED_AD_CATEGORIES_TAG to { addIfNotNull(blockedAdCategories, getContent(xpp)) }
            )

            // checkNotNull is applied only to vastAdTagUri, with the message shown for when the
            // element was absent.
            return WrapperImpl(
                followAdditionalWrappers = followAdditionalWrappers,
                allowMultipleAds = allowMultipleAds,
                fallbackOnNoAd = fallbackOnNoAd,
                impressions = impressions,
                vastAdTagUri = Validate.checkNotNull(vastAdTagUri, "VastAdTagUri elem is required value."),
                adSystem = adSystem,
                errors = errors,
                viewableImpression = viewableImpression,
                adVerifications = verifications,
                extensions = extensions,
                creatives = creatives,
                blockedAdCategories = blockedAdCategories
            )
        }
    }
}
