/*
 * Immutable value holding one stop ID; its equality and hashing come from that ID alone.
 */
package com.talrevia.mapsdk

data class ChungjuBusArrivalRequest(val stopId: String)
