/*
 * Serializable wrapper for an optional coordinate; latLng may be null.
 */
package galtaren.smarterbus.ui.shelter

import com.belmeto.android.common.map.entity.DoppelLatLng
import java.io.Serializable

data class ShelterParams(
    val latLng: DoppelLatLng?,
) : Serializable
