/*
 * Builds a parcelable JavaScript resource from the current XML element through the companion's
 * createFromXmlPullParser, reading two attributes and the element's content into the three
 * properties.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.JavaScriptResource
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
data class JavaScriptResourceImpl(
    override val apiFramework: String,
    override val browserOptional: Boolean?,
    override val uri: String?,
) : JavaScriptResource {

    companion object : XmlUnmarshallable<JavaScriptResourceImpl> {
        const val API_FRAMEWORK_NAME = "apiFramework"
        const val BROWSER_OPTIONAL_NAME = "browserOptional"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): JavaScriptResourceImpl {
            // apiFramework is non-null, so its lookup is given a default; browserOptional and uri
            // are nullable and keep whatever the helpers return.
            return JavaScriptResourceImpl(
                apiFramework = getStringAttributeValue(xpp, API_FRAMEWORK_NAME, ""),
                browserOptional = getBooleanAttributeValue(xpp, BROWSER_OPTIONAL_NAME),
                uri = getContent(xpp),
            )
        }
    }
}
