package galtaren.smarterbus.routesearch.model.gallarex.lane

import com.google.gson.annotations.SerializedName

/**
 * GallaRex 경로의 노선 정보
 */
data class Lane(
    @SerializedName("class") val trafficType: Int?,
    val type: Int?,
    val section: List<Graph>?
)
