/*
 * Builds a ViewableImpression from XML read through an XmlPullParser. Viewable, NotViewable and
 * ViewUndetermined elements are each collected into their own list, in parse order, and the three
 * lists become the data class's properties.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.ViewableImpression
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

/**
 * Parcelize generates the Parcelable code from the three list properties in the constructor.
 */
@Parcelize
internal data class ViewableImpressionImpl(
    override val viewable: List<String>,
    override val notViewable: List<String>,
    override val viewUndetermined: List<String>,
) : ViewableImpression {
    companion object : XmlUnmarshallable<ViewableImpressionImpl> {
        const val VIEWABLE_TAG = "Viewable"
        const val NOT_VIEWABLE_TAG = "NotViewable"
        const val VIEW_UNDETERMINED_TAG = "ViewUndetermined"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ViewableImpressionImpl {
            val viewable: MutableList<String> = mutableListOf()
            val notViewable: MutableList<String> = mutableListOf()
            val viewUndetermined: MutableList<String> = mutableListOf()
            parseElements(
                xpp,
                VIEWABLE_TAG to { viewable.addIfNotNull(getContent(xpp)) },
                NOT_VIEWABLE_TAG to { notViewable.addIfNotNull(getContent(xpp)) },
                VIEW_UNDETERMINED_TAG to { viewUndetermined.addIfNotNull(getContent(xpp)) },
            )
            // The mutable lists are passed as they are, so the returned object holds these same
            // list instances.
            return ViewableImpressionImpl(viewable, notViewable, viewUndetermined)
        }
    }
}
