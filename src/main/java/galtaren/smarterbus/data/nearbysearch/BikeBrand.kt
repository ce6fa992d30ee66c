/*
 * Holds one bike brand's record as Gson fills it from the JSON keys named in each SerializedName
 * annotation. Every field is nullable, so a missing key leaves null. Implementing Serializable
 * lets standard Java serialization write the whole object, and hasAnyAppLink derives one yes/no
 * answer from its link fields.
 */
package galtaren.smarterbus.data.nearbysearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several property names differ from their JSON keys (price to basicPrice, QRCode to qrCodeUrl),
 * so parsing depends on the annotation, not the property name; the Boolean? flags can be null as
 * well as true or false.
 */
data class BikeBrand(
    @SerializedName("name") val name: String?,  // 브랜드이름

    @SerializedName("region") val region: String?,  // 운영지역

    @SerializedName("price") val basicPrice: String?,  // 요금(기본)

    @SerializedName("usagePrice") val usagePrice: String?,

    @SerializedName("priceDescription") val priceDescription: String?,

    @SerializedName("priceInformation") val priceInformation: String?,  // 가격정보

    @SerializedName("discountDescription") val discountDescription: String?,  // 할인

    @SerializedName("planDescription") val planDescription: String?,

    @SerializedName("etcDescription") val etcDescription: String?,  // 이용요금(기타)

    @SerializedName("website") val website: String?,  // 웹사이트주소

    @SerializedName("aosUrl") val aosUrl: String?,  // 안드로이드 앱 링크

    @SerializedName("iosUrl") val iosUrl: String?,  // iOS 앱 링크

    @SerializedName("hours") val hours: String?,  // 운영시간

    @SerializedName("tel") val tel: String?,  // 전화번호

    @SerializedName("email") val email: String?,  // 이메일주소

    @SerializedName("kakaotalk") val kakaoTalk: String?,  // 카카오톡

    @SerializedName("type") val type: String?,

    @SerializedName("iconMarker") val markerImageUrl: String?,  // 아이콘 지도마커(기본이미지)

    @SerializedName("iconMarkerSelected") val markerSelectedImageUrl: String?,  // 아이콘 지도마커(선택되었을 때 이미지)

    @SerializedName("iconBrand") val brandImageUrl: String?,  // 아이콘 브랜드이미지(기본이미지)

    @SerializedName("iconBrandSelected") val brandSelectedImageUrl: String?,  // 아이콘 브랜드이미지(선택되었을 때 이미지)

    @SerializedName("urlScheme") val urlScheme: String?,  // URL스킴

    @SerializedName("appInstallBridgePage") val appInstallBridgePageUrl: String?,// 앱설치 브릿지페이지

    @SerializedName("QRCode") val qrCodeUrl: String?,  // QR코드

    @SerializedName("isCustom") val isCustom: Boolean?,

    @SerializedName("isElectricBike") val isElectricBike: Boolean?, // 전기자전거여부

    @SerializedName("inactive") val inactive: Boolean? // 비활성화
) : Serializable {
    // Only the bridge page, URL scheme and Android URL count; website and iosUrl are ignored. A
    // blank " " counts as a link because isNullOrEmpty does not trim, while all three being null
    // or "" gives false.
    fun hasAnyAppLink(): Boolean {
        return !appInstallBridgePageUrl.isNullOrEmpty() || !urlScheme.isNullOrEmpty() || !aosUrl.isNullOrEmpty()
    }
}
