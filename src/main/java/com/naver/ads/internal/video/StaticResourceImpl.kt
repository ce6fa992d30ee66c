/*
 * Parses an XML element into a parcelable static resource that holds its creativeType attribute
 * and its content.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.StaticResource
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
data class StaticResourceImpl(
    override val creativeType: String,
    override val content: String?,
) : StaticResource {

    companion object : XmlUnmarshallable<StaticResourceImpl> {
        const val CREATIVE_TYPE_NAME = "creativeType"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): StaticResourceImpl {
            // The attribute is read before getContent, because XmlPullParser attribute access is
            // valid only while the parser is on the start tag.
            val creativeType = getStringAttributeValue(xpp, CREATIVE_TYPE_NAME)
            val content = getContent(xpp)
            // A null creativeType is rejected with a message naming the attribute, while null
            // content is kept.
            return StaticResourceImpl(
                creativeType = Validate.checkNotNull(creativeType, "$CREATIVE_TYPE_NAME is required attribute."),
                content = content,
            )
        }
    }
}
