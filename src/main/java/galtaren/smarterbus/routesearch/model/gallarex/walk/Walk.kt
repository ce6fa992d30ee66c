package galtaren.smarterbus.routesearch.model.gallarex.walk

import com.google.gson.annotations.SerializedName

/**
 *@className : Walk
 *
 *@description : 길찾기에서 사람이걷기 (Base)
 */
data class Walk(
    @SerializedName("result_err")
    val code: Int?,

    @SerializedName("result_msg")
    val message: String?,

    val data: WalkData?
)
