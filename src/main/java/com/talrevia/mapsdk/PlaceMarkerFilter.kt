/*
 * Predicate that matches a marker tag when its data equals the captured place by equals(), so a
 * tag with null data never matches.
 */
package com.talrevia.mapsdk

import kotlin.jvm.functions.Function1

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

internal class PlaceMarkerFilter(
    private val place: Place
) : Function1<MarkerTag, Boolean> {

    override fun invoke(tag: MarkerTag): Boolean {
        return tag.data == place
    }
}
