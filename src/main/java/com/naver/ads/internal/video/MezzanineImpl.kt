/*
 * Parses a Mezzanine element into an immutable, parcelable MezzanineImpl. Attributes are read
 * first, then the element's text becomes uri, and the required attributes are checked before
 * construction. Delivery.parse and MediaType.parse turn attribute strings into their types.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaType
import com.naver.ads.video.vast.raw.Mezzanine
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class MezzanineImpl(
    override val delivery: Delivery,
    override val type: String,
    override val width: Int,
    override val height: Int,
    override val codec: String?,
    override val id: String?,
    override val fileSize: Int?,
    override val mediaType: MediaType,
    override val uri: String?,
) : Mezzanine {

    /**
     * The companion acts as the XmlUnmarshallable factory, letting other parsers call
     * MezzanineImpl.createFromXmlPullParser directly.
     */
    companion object : XmlUnmarshallable<MezzanineImpl> {
        const val DELIVERY_KEY = "delivery"
        const val TYPE_KEY = "type"
        const val WIDTH_KEY = "width"
        const val HEIGHT_KEY = "height"
        const val CODEC_KEY = "codec"
        const val ID_KEY = "id"
        const val FILE_SIZE_KEY = "fileSize"
        const val MEDIA_TYPE_KEY = "mediaType"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): MezzanineImpl {
            // Unlike mediaType, delivery gets no default; it must pass the required check below.
            val delivery = Delivery.parse(xpp.getStringAttributeValue(DELIVERY_KEY))
            val type = xpp.getStringAttributeValue(TYPE_KEY)
            val width = xpp.getIntegerAttributeValue(WIDTH_KEY)
            val height = xpp.getIntegerAttributeValue(HEIGHT_KEY)
            val codec = xpp.getStringAttributeValue(CODEC_KEY)
            val id = xpp.getStringAttributeValue(ID_KEY)
            val fileSize = xpp.getIntegerAttributeValue(FILE_SIZE_KEY)
            // An absent or unparsed mediaType falls back to MEDIA_TYPE_2D.
            val mediaType = MediaType.parse(xpp.getStringAttributeValue(MEDIA_TYPE_KEY))
                ?: MediaType.MEDIA_TYPE_2D

            // <Mezzanine>value</Mezzanine>

            val uri = xpp.getContent()

            // delivery, type, width and height pass through Validate.checkNotNull with a message,
            // which gives non-null fields, while codec, id, fileSize and uri may stay null.
            return MezzanineImpl(
                delivery = Validate.checkNotNull(delivery, "delivery is required attribute."),
                type = Validate.checkNotNull(type, "type is required attribute."),
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                codec = codec,
                id = id,
                fileSize = fileSize,
                mediaType = mediaType,
                uri = uri,
            )
        }
    }

}
