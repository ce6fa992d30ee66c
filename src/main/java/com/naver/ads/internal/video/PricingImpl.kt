package com.naver.ads.internal.video

import android.os.Parcelable

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Pricing

import kotlinx.parcelize.Parcelize

import org.xmlpull.v1.XmlPullParser

/**
 * 비용 모델과 금액에 대한 정보입니다.
 */
@Parcelize
internal data class PricingImpl(
    /**
     * 가격을 책정하기 위해 사용할 cost 모델
     */
    override val model: String,

    /**
     * [PricingImpl] 의 price 에서 사용하고 있는 화폐 코드입니다.
     */
    override val currency: String,

    /**
     * 가격
     */
    override val price: String?,
) : Pricing, Parcelable {

    companion object : XmlUnmarshallable<PricingImpl> {

        const val MODEL_ELEMENT = "model"
        const val CURRENCY_ELEMENT = "currency"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): PricingImpl {
            // Missing model or currency attributes fall back to an empty string instead of failing
            // the parse. price is the element text and may be null.
            return PricingImpl(
                model = getStringAttributeValue(xpp, MODEL_ELEMENT, ""),
                currency = getStringAttributeValue(xpp, CURRENCY_ELEMENT, ""),
                price = getContent(xpp)
            )
        }
    }
}
