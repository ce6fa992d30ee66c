/*
 * Holds one place from a category search answer and exposes it through Searchable, so the search
 * screens read its name, address, category, phone and position through one interface.
 */
package galtaren.smarterbus.data.toast

import com.belmeto.android.common.map.entity.DoppelLatLng
import java.io.Serializable
import galtaren.smarterbus.interfaces.Searchable

/**
 * One place of a category search answer ("poi" list of [Category]).
 */
data class Poi(
    val poiId: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val tel: String?,
    val categoryName: String?
) : Serializable, Searchable {

    override fun name(): String? = name

    override fun address(): String? = address

    override fun categoryName(): String? = categoryName

    override fun tel(): String? = tel

    override fun getLocation(): DoppelLatLng? {
        // The fields are copied to locals so both are smart-cast to non-null; a place missing
        // either coordinate has no location.
        val lat = latitude
        val lng = longitude
        return if (lat == null || lng == null) null else DoppelLatLng(lat, lng)
    }

    override fun latitude(): Double? = latitude

    override fun longitude(): Double? = longitude
}
