/*
 * Builds a parcelable UniversalAdId from a VAST UniversalAdId element, taking idRegistry and
 * idValue from its attributes and value from the element's text content.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.UniversalAdId
import java.io.IOException
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Parcelize
data class UniversalAdIdImpl(
    override val idRegistry: String = UNKNOWN_VALUE,
    override val idValue: String = UNKNOWN_VALUE,
    override val value: String = UNKNOWN_VALUE
) : UniversalAdId {
    companion object : XmlUnmarshallable<UniversalAdIdImpl> {
        const val ID_REGISTRY_ATTR = "idRegistry"
        const val ID_VALUE_ATTR = "idValue"

        const val UNKNOWN_VALUE = "unknown"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): UniversalAdIdImpl {
            // Each missing attribute and null content falls back to UNKNOWN_VALUE, so a parsed
            // object never holds null fields; the constructor defaults use the same placeholder
            // when it is built without arguments.
            return UniversalAdIdImpl(
                xpp.getStringAttributeValue(ID_REGISTRY_ATTR, UNKNOWN_VALUE),
                xpp.getStringAttributeValue(ID_VALUE_ATTR, UNKNOWN_VALUE),
                xpp.content ?: UNKNOWN_VALUE
            )
        }
    }
}
