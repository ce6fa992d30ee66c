/*
 * Holds one kickboard brand's prices, descriptions, contact details, icon URLs and app links, read
 * by Gson from the JSON keys named in each annotation, plus a checked flag kept only in memory.
 */
package galtaren.smarterbus.data.nearbysearch

import com.google.gson.annotations.SerializedName

data class KickboardBrand(
    @SerializedName("name") val name: String?,
    @SerializedName("basicPrice") val basicPrice: String?,
    @SerializedName("usagePrice") val usagePrice: String?,
    @SerializedName("priceDescription") val priceDescription: String?,
    @SerializedName("discountDescription") val discountDescription: String?,
    @SerializedName("planDescription") val planDescription: String?,
    @SerializedName("etcDescription") val etcDescription: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("aosUrl") val aosUrl: String?,
    @SerializedName("iosUrl") val iosUrl: String?,
    @SerializedName("tel") val tel: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("kakaotalk") val kakaoTalkChannelId: String?,
    @SerializedName("iconMarker") val markerImageUrl: String?,
    @SerializedName("iconMarkerSelected") val markerSelectedImageUrl: String?,
    @SerializedName("iconBrand") val brandImageUrl: String?,
    @SerializedName("iconBrandSelected") val brandSelectedImageUrl: String?,
    @SerializedName("urlScheme") val urlScheme: String?,
    @SerializedName("appInstallBridgePage") val appInstallBridgePageUrl: String?,
    @SerializedName("QRCode") val qrCodeUrl: String?,
    @SerializedName("inactive") val inactive: Boolean?,
) {

    /**
     * Declared in the class body rather than the constructor, so it is left out of the data class
     * equals, hashCode, toString and copy.
     */
    var isChecked: Boolean = true // 기본값은 체크된 상태입니다.

    /**
     * True when any one of the bridge page, URL scheme or Android store URL is non-null and
     * non-empty; iosUrl is not checked. For example, a null urlScheme, an empty aosUrl and a set
     * bridge page still give true.
     */
    fun hasAnyAppLink(): Boolean = (
            (appInstallBridgePageUrl?.length ?: 0) > 0
                    || (urlScheme?.length ?: 0) > 0
                    || (aosUrl?.length ?: 0) > 0
            )
}
