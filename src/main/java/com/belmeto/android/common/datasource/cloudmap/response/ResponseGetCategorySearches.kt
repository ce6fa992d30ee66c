/*
 * Models a category search reply as a header plus a category block, with JSON keys mapped for Gson
 * through SerializedName and the classes also marked for kotlinx.serialization.
 */
package com.belmeto.android.common.datasource.cloudmap.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGetCategorySearches(
    @SerializedName("header")
    val header: Header,
    @SerializedName("cate")
    val category: Category
) {
    /**
     * Holds the result flag, the counts and the POI list; poi may be null, so callers must handle
     * a missing list.
     */
    @Serializable
    data class Category(
        @SerializedName("result")
        val result: Boolean,
        @SerializedName("totalcount")
        val totalcount: Int,
        @SerializedName("count")
        val count: Int,
        @SerializedName("hasgasstation")
        val hasgasstation: Boolean,
        @SerializedName("poi")
        val poi: List<ResponsePoi>? = null
    )
}
