/*
 * Turns one closed caption file element into a parcelable value. Its type and language attributes
 * are read from the start tag, and its text content becomes the uri.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.ClosedCaptionFile
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class ClosedCaptionFileImpl(
    override val type: String?,
    override val language: String?,
    override val uri: String?
) : ClosedCaptionFile {

    companion object : XmlUnmarshallable<ClosedCaptionFileImpl> {
        const val TYPE_KEY = "type"
        const val LANGUAGE_KEY = "language"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ClosedCaptionFileImpl {
            // The arguments run in the order they are written, so both attributes are read from
            // the start tag before getContent reads the element's body.
            return ClosedCaptionFileImpl(
                type = getStringAttributeValue(xpp, TYPE_KEY),
                language = getStringAttributeValue(xpp, LANGUAGE_KEY),
                uri = getContent(xpp)
            )
        }
    }
}
