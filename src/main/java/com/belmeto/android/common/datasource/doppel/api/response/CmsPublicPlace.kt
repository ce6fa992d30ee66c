/*
 * Holds one place record as read from a CMS JSON response and converts it through map() into the
 * map SDK's CmsPlace, turning the nested gps and category objects, the hashtag list and both
 * timestamp strings into the forms that CmsPlace takes.
 */
package com.belmeto.android.common.datasource.doppel.api.response

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import com.belmeto.android.common.util.DateTime
import com.talrevia.mapsdk.CmsPlace

data class CmsPublicPlace(
    @SerializedName("hashtag") val hashtags: List<String>?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("region") val region: Int?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("name") val name: String,
    @SerializedName("contact") val contact: String?,
    @SerializedName("gps") val gps: Gps?,
    @SerializedName("poiid") val poiid: Int?,
    @SerializedName("blogURL") val blogUrl: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("youtubeId") val youtubeId: String?,
    @SerializedName("youtubeURL") val youtubeUrl: String?,
    @SerializedName("youtubeSearchResultURL") val youtubeSearchResultUrl: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("category") val category: ResponseCmsCategory?
) {
    /**
     * Hashtags ["a","b"] become "#a #b"; a null list stays null. A missing gps becomes
     * DoppelLatLng.ZERO, never null. Arguments are positional: description is passed before
     * thumbnail, unlike the field order.
     */
    fun map() =
        CmsPlace(
            hashtags?.joinToString(separator = " ") { "#$it" },
            categoryId,
            address,
            region,
            subtitle,
            name,
            contact,
            gps?.toLatLng() ?: DoppelLatLng.ZERO,
            poiid,
            blogUrl,
            description,
            thumbnail,
            youtubeId,
            youtubeUrl,
            youtubeSearchResultUrl,
            DateTime.parse(createdAt),
            DateTime.parse(updatedAt),
            category?.toCategory()
        )
}
