/*
 * Builds a CompanionAds value from a VAST XML element. It reads the required attribute first, then
 * hands each Companion child element to CompanionAdImpl and collects the results into a list.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.CompanionAds
import org.xmlpull.v1.XmlPullParser

internal data class CompanionAdsImpl(

    override val required: ResolvedCompanion.Required?,

    override val companions: List<CompanionAdImpl>

) : CompanionAds {

    companion object : XmlUnmarshallable<CompanionAdsImpl> {
        /**
         * Although named a tag, this value is read as an attribute of the current element.
         */
        const val REQUIRED_TAG = "required"
        const val COMPANION_TAG = "Companion"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdsImpl {
            val required = ResolvedCompanion.Required.parse(getStringAttributeValue(xpp, REQUIRED_TAG))
            val companions = mutableListOf<CompanionAdImpl>()
            // Each Companion child is parsed with the same parser and appended, so the list
            // follows document order, and other child elements add nothing to it.
            parseElements(
                xpp,
                COMPANION_TAG to { companions += CompanionAdImpl.createFromXmlPullParser(xpp) }
            )
            return CompanionAdsImpl(required, companions)
        }
    }
}
