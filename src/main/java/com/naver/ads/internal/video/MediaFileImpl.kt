/*
 * Turns one VAST MediaFile XML element into an immutable, parcelable value. The companion object
 * reads every attribute by name from the parser, then reads the element's text as the media URI,
 * and finally builds the instance. All attributes are read before the text because XmlPullParser
 * exposes attributes only while it sits on the start tag. Type, width, height and URI are
 * required; the other attributes stay null when absent.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.MediaType
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Nullable properties mirror optional attributes. Bitrate and mediaType always hold a value
 * because the parser substitutes defaults for them.
 */
@Parcelize
internal data class MediaFileImpl(
    override val delivery: Delivery?,
    override val type: String,
    override val width: Int,
    override val height: Int,
    override val codec: String?,
    override val id: String?,
    override val bitrate: Int,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val fileSize: Int?,
    override val mediaType: MediaType,
    override val uri: String,
) : MediaFile {

    /**
     * A null apiFramework gives false. The match ignores case, so "VPAID" counts as VPAID.
     */
    val isVpaid: Boolean
        get() = VPAID_FRAMEWORK.equals(apiFramework, ignoreCase = true)

    /**
     * Because the companion implements XmlUnmarshallable, the class itself acts as the factory
     * that XML readers call.
     */
    companion object : XmlUnmarshallable<MediaFileImpl> {

        // These must match the XML attribute names exactly, including case.
        const val ATTR_DELIVERY = "delivery"
        const val ATTR_TYPE = "type"
        const val ATTR_WIDTH = "width"
        const val ATTR_HEIGHT = "height"
        const val ATTR_CODEC = "codec"
        const val ATTR_ID = "id"
        const val ATTR_BITRATE = "bitrate"
        const val ATTR_MIN_BITRATE = "minBitrate"
        const val ATTR_MAX_BITRATE = "maxBitrate"
        const val ATTR_SCALABLE = "scalable"
        const val ATTR_MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        const val ATTR_API_FRAMEWORK = "apiFramework"
        const val ATTR_FILE_SIZE = "fileSize"
        const val ATTR_MEDIA_TYPE = "mediaType"
        const val VPAID_FRAMEWORK = "vpaid"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFileImpl {
            // Delivery is optional and is passed through without a required-value check.
            val delivery = Delivery.parse(
                getStringAttributeValue(
                    xpp,
                    ATTR_DELIVERY
                )
            )
            val type = getStringAttributeValue(xpp, ATTR_TYPE)
            // Width and height are read as nullable and are only enforced when the object is
            // constructed below.
            val width = getIntegerAttributeValue(xpp, ATTR_WIDTH)
            val height = getIntegerAttributeValue(xpp, ATTR_HEIGHT)
            val codec = getStringAttributeValue(xpp, ATTR_CODEC)
            val id = getStringAttributeValue(xpp, ATTR_ID)
            // A missing bitrate becomes -1, so this field is never null, unlike minBitrate and
            // maxBitrate.
            val bitrate = getIntegerAttributeValue(xpp, ATTR_BITRATE, -1)
            val minBitrate = getIntegerAttributeValue(xpp, ATTR_MIN_BITRATE)
            val maxBitrate = getIntegerAttributeValue(xpp, ATTR_MAX_BITRATE)
            val scalable = getBooleanAttributeValue(xpp, ATTR_SCALABLE)
            val maintainAspectRatio =
                getBooleanAttributeValue(xpp, ATTR_MAINTAIN_ASPECT_RATIO)
            val apiFramework = getStringAttributeValue(xpp, ATTR_API_FRAMEWORK)
            val fileSize = getIntegerAttributeValue(xpp, ATTR_FILE_SIZE)
            // Media type defaults to 2D when the attribute is absent or unknown
            val mediaType = MediaType.parse(getStringAttributeValue(xpp, ATTR_MEDIA_TYPE))
                ?: MediaType.MEDIA_TYPE_2D
            // This reads the element's text content after the attributes, which keeps the
            // attribute reads valid.
            val uri = getContent(xpp)

            // The checks run in argument order: type, width, height, then uri. The first missing
            // one fails with its message and no instance is built.
            return MediaFileImpl(
                delivery,
                Validate.checkNotNull(
                    type, "$ATTR_TYPE is required attribute."
                ),
                Validate.checkNotNull(
                    width, "$ATTR_WIDTH is required attribute."
                ),
                Validate.checkNotNull(
                    height, "$ATTR_HEIGHT is required attribute."
                ),
                codec,
                id,
                bitrate,
                minBitrate,
                maxBitrate,
                scalable,
                maintainAspectRatio,
                apiFramework,
                fileSize,
                mediaType,
                Validate.checkNotNull(uri, "uri is required value."),
            )
        }
    }
}
