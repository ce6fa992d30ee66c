/*
 * Holds a map search response made of a header and a search block, and turns it into a wh4. The
 * search block carries totals and page counts for several result categories plus optional POI and
 * administrative-area lists. map() converts each list entry through that entry's own map() and
 * passes both lists on.
 */
package com.belmeto.android.common.datasource.cloudmap.response

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.wh4
import kotlinx.serialization.Serializable

/**
 * header and search have no defaults, unlike the two result lists inside Search.
 */
@Serializable
data class ResponseGetSearches(
    @SerializedName("header")
    val header: Header,
    @SerializedName("search")
    val search: Search
){
    /**
     * Only poi and adm default to null, so these are the only keys a payload may omit here; every
     * count field and resType has no default.
     */
    @Serializable
    data class Search(
        @SerializedName("result")
        val result: Boolean,
        @SerializedName("type")
        val type: Int,
        @SerializedName("totalcount")
        val totalCount: Int,
        @SerializedName("count")
        val count: Int,
        @SerializedName("poitotalcount")
        val poiTotalCount: Int,
        @SerializedName("poicount")
        val poiCount: Int,
        @SerializedName("ucp_poitotalcount")
        val ucpPoiTotalCount: Int,
        @SerializedName("ucp_poicount")
        val ucpPoiCount: Int,
        @SerializedName("tel_poitotalcount")
        val telPoiTotalCount: Int,
        @SerializedName("tel_poicount")
        val telPoiCount: Int,
        @SerializedName("admtotalcount")
        val admTotalCount: Int,
        @SerializedName("admcount")
        val admCount: Int,
        @SerializedName("reftotalcount")
        val refTotalCount: Int,
        @SerializedName("refcount")
        val refCount: Int,
        @SerializedName("res_type")
        val resType: String,
        @SerializedName("poi")
        val poi: List<ResponsePoi>? = null,
        @SerializedName("adm")
        val adm: List<ResponseAdm>? = null
    )

    /**
     * A missing list becomes an empty list, so wh4 always gets two non-null lists, POI results
     * first, then adm results, each in the original order. For example, poi absent and two adm
     * entries gives an empty first list and a two-item second list.
     */
    fun map(): wh4 = wh4(
        search.poi?.map { it.map() } ?: listOf(),
        search.adm?.map { it.map() } ?: listOf()
    )
}
