/*
 * Builds the root Vast value from a VAST XML element. The version attribute is read first, then
 * parseElements pairs the Error and Ad tags with handlers that fill local lists, and the collected
 * values are passed to the data class.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Vast
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal data class VastImpl internal constructor(
    override val version: String?,
    override val errors: List<String>,
    override val ads: List<AdImpl>,
) : Vast {
    internal companion object : XmlUnmarshallable<VastImpl> {
        const val versionTag = "version"

        const val errorTag = "Error"

        const val adTag = "Ad"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastImpl {
            val errors = ArrayList<String>()
            val ads = ArrayList<AdImpl>()
            // Taken from the element the parser is on before any children are handled; version is
            // nullable in the result.
            val version = getStringAttributeValue(xpp, versionTag)
            parseElements(
                xpp,
                errorTag to { errors.addIfNotNull(getContent(xpp)) },
                adTag to { ads += AdImpl.createFromXmlPullParser(xpp) }
            )
            return VastImpl(version, errors, ads)
        }
    }
}
