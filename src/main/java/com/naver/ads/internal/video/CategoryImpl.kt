/*
 * Builds a parcelable VAST category from an XML pull parser: the companion reads the "authority"
 * attribute and the element's text content and passes both to the constructor. The authority is
 * run through Validate.checkNotNull, so it is treated as required, while an absent code is kept as
 * null.
 */
package com.naver.ads.internal.video

import android.os.Parcelable

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Category

import kotlinx.parcelize.Parcelize

import org.xmlpull.v1.XmlPullParser

/**
 * 컨텐츠 카테고리 정보입니다.
 */
@Parcelize
internal data class CategoryImpl(
    /**
     * 카테고리 정보를 제공하는 authority 정보입니다.
     */
    override val authority: String,

    /**
     * 컨텐츠 카테고리 정보 코드입니다.
     */
    override val categoryCode: String?,
) : Category, Parcelable {

    companion object : XmlUnmarshallable<CategoryImpl> {

        const val AUTHORITY_ELEMENT = "authority"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CategoryImpl {
            val authority = getStringAttributeValue(xpp, AUTHORITY_ELEMENT)
            val categoryCode = getContent(xpp)

            // The check message mentions an element, although the value comes from an attribute.
            return CategoryImpl(
                authority = Validate.checkNotNull(authority, "authority is required element."),
                categoryCode = categoryCode
            )
        }
    }
}
