/*
 * Builds an AdParameters value from a pull parser positioned on its element, pairing the
 * xmlEncoded attribute, which may be null, with the element's content as metaData in an immutable
 * data class.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.AdParameters
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal data class AdParametersImpl internal constructor(
    override val xmlEncoded: Boolean?,
    override val metaData: String?
) : AdParameters {

    internal companion object : XmlUnmarshallable<AdParametersImpl> {

        const val ATTR_XML_ENCODED = "xmlEncoded"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdParametersImpl {
            // XmlPullParser exposes attributes only while positioned on the start tag, so this
            // read comes before the content is consumed.
            val xmlEncoded = xpp.getBooleanAttributeValue(ATTR_XML_ENCODED)
            val metaData = xpp.getContent()
            return AdParametersImpl(xmlEncoded, metaData)
        }
    }
}
