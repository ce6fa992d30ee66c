/*
 * Captures BusStopItem as a Gson TypeToken for runtime deserialization.
 */
package com.talrevia.mapsdk

import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.data.item.BusStopItem

class BusStopItemTypeToken : TypeToken<BusStopItem>()
