/*
 * Builds a verification record from a verification element. The vendor attribute is read from the
 * start tag, then parseElements hands each known child to a handler that fills a local.
 * JavaScriptResource goes to its own parser. TrackingEvents is walked one level deeper to keep
 * just the verificationNotExecuted tracking URL. VerificationParameters is read as text. The
 * collected values then form an immutable, parcelable result.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Verification
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class VerificationImpl(
    override val vendor: String?,
    override val javaScriptResource: JavaScriptResourceImpl?,
    override val verificationNotExecutedUrl: String?,
    override val verificationParameters: String?
) : Verification {

    companion object : XmlUnmarshallable<VerificationImpl> {
        const val VENDOR_KEY = "vendor"
        const val JAVASCRIPT_RESOURCE_KEY = "JavaScriptResource"
        const val TRACKING_EVENTS_KEY = "TrackingEvents"
        const val TRACKING_KEY = "Tracking"
        const val VERIFICATION_PARAMETERS_KEY = "VerificationParameters"
        const val EVENT_KEY = "event"
        const val VERIFICATION_NOT_EXECUTED = "verificationNotExecuted"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VerificationImpl {
            // This is read before parseElements walks the children, while the parser still sits on
            // this element's start tag.
            val vendor = getStringAttributeValue(xpp, VENDOR_KEY)

            // Each child element may be assigned at most once.
            var javaScriptResource: JavaScriptResourceImpl? by Once()
            var verificationNotExecutedUrl: String? by Once()
            var verificationParameters: String? by Once()

            parseElements(
                xpp,
                JAVASCRIPT_RESOURCE_KEY to {
                    javaScriptResource = JavaScriptResourceImpl.createFromXmlPullParser(xpp)
                },
                TRACKING_EVENTS_KEY to {
                    // At this nested level, only Tracking children have a handler.
                    parseElements(
                        xpp,
                        TRACKING_KEY to {
                            val event = getStringAttributeValue(xpp, EVENT_KEY)
                            // The match ignores case, so "VerificationNotExecuted" also matches. A
                            // Tracking element with no event attribute gives null, which never
                            // equals the key, so it is skipped.
                            if (VERIFICATION_NOT_EXECUTED.equals(event, ignoreCase = true)) {
                                verificationNotExecutedUrl = getContent(xpp)
                            } else {
                                // Tracking elements for other events are passed over, and their
                                // URLs are not kept.
                                skip(xpp)
                            }
                        }
                    )
                },
                VERIFICATION_PARAMETERS_KEY to {
                    verificationParameters = getContent(xpp)
                }
            )

            return VerificationImpl(
                vendor = vendor,
                javaScriptResource = javaScriptResource,
                verificationNotExecutedUrl = verificationNotExecutedUrl,
                verificationParameters = verificationParameters
            )
        }
    }
}
