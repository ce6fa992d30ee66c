/*
 * Subclassing TypeToken captures the RideOffParams type so Gson can read that type back when
 * deserializing.
 */
package com.talrevia.mapsdk

import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.ui.rideoffalarm.RideOffParams

class RideOffParamsTypeToken : TypeToken<RideOffParams>()
