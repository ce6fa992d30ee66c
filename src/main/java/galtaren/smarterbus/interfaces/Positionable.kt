/*
 * Lets a type expose its position as a DoppelLatLng, which may be null.
 */
package galtaren.smarterbus.interfaces

import com.belmeto.android.common.map.entity.DoppelLatLng

interface Positionable {
    fun getLocation(): DoppelLatLng?
}
