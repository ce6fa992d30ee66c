/*
 * Models one address record read by Gson, with posy, posx and the other lower-case JSON keys
 * mapped onto Kotlin fields, and serves it through Addressable and Searchable. Getters build jibun
 * and road strings from the raw fields; fullAddress and name choose between them, and the
 * interface methods return those choices.
 */
package galtaren.smarterbus.data.toast

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import galtaren.smarterbus.interfaces.Addressable
import galtaren.smarterbus.interfaces.Searchable

data class Adm(@SerializedName("posy") val latitude: Double?,
               @SerializedName("posx")val longitude: Double?,
               val address: String?, val distance: Int?,
               @SerializedName("bldname") val buildingName: String?,
               @SerializedName("admcode") val admCode: String?,
               @SerializedName("postcode")
               val postCode: String?, val jibun: String?,
               @SerializedName("roadname") val roadName: String?,
               @SerializedName("roadjibun") val roadJibun: String?): Serializable, Addressable, Searchable {
    /**
     * Null parts are interpolated as the text "null", since Kotlin templates print null that way.
     */
    val jibunAddress: String
        get() = "$address $jibun"

    val roadAddress: String
        get() = "$roadName $roadJibun"

    /**
     * Road form is used only when roadName and roadJibun are both non-empty; roadName set with
     * roadJibun null falls back to jibunAddress.
     */
    val fullAddress: String
        get() = if (roadName.isNullOrEmpty() || roadJibun.isNullOrEmpty()) jibunAddress else roadAddress

    val name: String
        get() = when {
            !buildingName.isNullOrEmpty() -> buildingName
            // A non-empty roadName alone picks roadAddress here, even with roadJibun empty, unlike
            // fullAddress.
            !roadName.isNullOrEmpty() -> roadAddress
            else -> jibunAddress
        }


    // region Searchable

    override fun name(): String {
        return name
    }

    override fun address(): String {
        return fullAddress
    }

    override fun categoryName(): String {
        return ""
    }

    override fun tel(): String {
        return ""
    }

    override fun getLocation(): DoppelLatLng? {
        val lat = latitude
        val lng = longitude
        // Either coordinate missing yields null rather than a partial point.
        return if (lat == null || lng == null) null else DoppelLatLng(lat, lng)
    }

    override fun latitude(): Double? {
        return latitude
    }

    override fun longitude(): Double? {
        return longitude
    }

    // endregion
}
