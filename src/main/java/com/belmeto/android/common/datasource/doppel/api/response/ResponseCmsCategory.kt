package com.belmeto.android.common.datasource.doppel.api.response

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.Category2

/**
 * The category of a cms-public-places element, as Gson reads it; toCategory() gives the app's
 * Category2.
 */
data class ResponseCmsCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("marker") val marker: String?,
    @SerializedName("markerSelected") val markerSelected: String?
) {
    fun toCategory() = Category2(id, name, iconUrl, marker, markerSelected)
}
