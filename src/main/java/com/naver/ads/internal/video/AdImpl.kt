/*
 * Builds an AdImpl from a parser positioned on an Ad element. Its attributes are read first, then
 * any InLine and Wrapper children are parsed by their own companions and stored in nullable
 * fields.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Ad
import com.naver.ads.video.vast.raw.AdType
import org.xmlpull.v1.XmlPullParser

internal data class AdImpl(
    override val id: String?,
    override val sequence: Int?,
    override val conditionalAd: Boolean,
    override val adType: AdType,
    override val inLine: InLineImpl?,
    override val wrapper: VastWrapper?,
) : Ad {

    /**
     * The companion acts as the XmlUnmarshallable factory, so callers parse through
     * AdImpl.createFromXmlPullParser without needing an instance.
     */
    companion object : XmlUnmarshallable<AdImpl> {
        const val ID_KEY = "id"
        const val SEQUENCE_KEY = "sequence"
        const val CONDITIONAL_AD_KEY = "conditionalAd"
        const val AD_TYPE_KEY = "adType"
        const val IN_LINE_KEY = "InLine"
        const val WRAPPER_KEY = "Wrapper"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdImpl {
            val id = xpp.getStringAttributeValue(ID_KEY)
            val sequence = xpp.getIntegerAttributeValue(SEQUENCE_KEY)
            val conditionalAd = xpp.getBooleanAttributeValue(CONDITIONAL_AD_KEY, false)
            // A missing or unrecognized adType falls back to VIDEO, and a missing conditionalAd
            // falls back to false.
            val adType = AdType.parse(xpp.getStringAttributeValue(AD_TYPE_KEY)) ?: AdType.VIDEO

            // Each child element may be assigned only once.
            var inLine by Once<InLineImpl>()
            var wrapper by Once<VastWrapper>()

            // Attributes are read before this call because XmlPullParser exposes them only while
            // positioned on the start tag, and parsing the children moves past it.
            xpp.parseElements(
                IN_LINE_KEY to {
                    inLine = InLineImpl.createFromXmlPullParser(xpp)
                },

                WRAPPER_KEY to {
                    wrapper = VastWrapper.createFromXmlPullParser(xpp)
                },
            )

            return AdImpl(
                id = id,
                sequence = sequence,
                conditionalAd = conditionalAd,
                adType = adType,
                inLine = inLine,
                wrapper = wrapper,
            )
        }
    }
}
