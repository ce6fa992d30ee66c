/*
 * Predicate that takes a map marker and reports whether the Place in its MarkerTag belongs to a
 * bike station with the same id as the given one.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.style.shapes.InvMarker

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.Place

// Matches markers whose place belongs to the given bike station
internal class BikeStationMatcher(private val bikeStation: BikeStation) : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        // Any item that is not an InvMarker, null included, throws ClassCastException here.
        val marker = item as InvMarker
        val place = (marker.tag as? MarkerTag)?.data as? Place
        val itemId: String? = place?.bikeStation?.id
        return itemId == bikeStation.id
    }
}
