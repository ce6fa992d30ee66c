/*
 * Models one point-of-interest record from a cloud map response and converts it into the map SDK's
 * PoiInfo. Gson reads the @SerializedName keys, while @Serializable lets kotlinx.serialization
 * handle it by property name. Nested SubPoi lets a record hold child records of the same type, so
 * the data can nest to any depth. map() keeps only the id, distance, display point, first name,
 * address fields and category name; the rpx/rpy point, name2 to name4, codes and flags are
 * dropped.
 */
package com.belmeto.android.common.datasource.cloudmap.response

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.PoiInfo
import kotlinx.serialization.Serializable

/**
 * Every property except subPoi lacks a default, so a kotlinx.serialization decode fails when any
 * of those keys is absent. subPoi falls back to null.
 */
@Serializable
data class ResponsePoi(
    @SerializedName(value = "poiid") val poiId: Int,
    @SerializedName(value = "depth") val depth: Int,
    @SerializedName(value = "dpx") val dpx: Double,
    @SerializedName(value = "dpy") val dpy: Double,
    @SerializedName(value = "rpx") val rpx: Double,
    @SerializedName(value = "rpy") val rpy: Double,
    @SerializedName(value = "name1") val name1: String,
    @SerializedName(value = "name2") val name2: String,
    @SerializedName(value = "name3") val name3: String,
    @SerializedName(value = "name4") val name4: String,
    @SerializedName(value = "admcode") val admCode: String,
    @SerializedName(value = "jibun") val jibun: String,
    @SerializedName(value = "address") val address: String,
    @SerializedName(value = "roadname") val roadName: String,
    @SerializedName(value = "roadjibun") val roadJibun: String,
    @SerializedName(value = "detailaddress") val detailAddress: String,
    @SerializedName(value = "catecode") val cateCode: String,
    @SerializedName(value = "catename") val cateName: String,
    @SerializedName(value = "dp_catecode") val dpCateCode: String,
    @SerializedName(value = "userid") val userId: String,
    @SerializedName(value = "imagecount") val imageCount: Int,
    @SerializedName(value = "userimagecount") val userImageCount: Int,
    @SerializedName(value = "badgeflag") val badgeFlag: Boolean,
    @SerializedName(value = "distance") val distance: Int,
    @SerializedName(value = "tel") val tel: String,
    @SerializedName(value = "islandmark") val isLandmark: Boolean,
    @SerializedName(value = "updateTS") val updateTS: String,
    @SerializedName(value = "hasoildata") val hasOilData: Boolean,
    @SerializedName(value = "hasdetailinfo") val hasDetailInfo: Boolean,
    @SerializedName(value = "hassubpoi") val hasSubPoi: Boolean,
    @SerializedName(value = "subpoi") val subPoi: SubPoi? = null
) {

    // count and poi are separate fields: poi defaults to null, and nothing here ties its size to
    // count. Each child is a full ResponsePoi and may carry its own subPoi.
    @Serializable
    data class SubPoi(
        @SerializedName(value = "count") val count: Int,
        @SerializedName(value = "poi") val poi: List<ResponsePoi>? = null
    )

    // The display point is passed as (dpy, dpx), i.e. latitude first.
    fun map(): PoiInfo =
        PoiInfo(
            poiId = poiId,
            distance = distance,
            latLng = DoppelLatLng(this.dpy, this.dpx),
            name = name1,
            jibun = jibun,
            address = address,
            roadName = roadName,
            roadJibun = roadJibun,
            cateName = cateName
        )
}
