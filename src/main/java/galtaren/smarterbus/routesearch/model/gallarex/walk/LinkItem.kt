package galtaren.smarterbus.routesearch.model.gallarex.walk

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//길찾기에-사람이걷기-새로운좌표수신
data class LinkItem(
    @SerializedName("link_cate")
    val linkCategory: Int?,

    @SerializedName("point_count")
    val pointCount: Int?,

    val points: List<List<Double>>?
) : Serializable
