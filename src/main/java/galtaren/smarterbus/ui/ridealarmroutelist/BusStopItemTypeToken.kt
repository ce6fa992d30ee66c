/*
 * Gives Gson the generic BusStopItem type used to parse the stop argument.
 */
package galtaren.smarterbus.ui.ridealarmroutelist

import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.data.item.BusStopItem

class BusStopItemTypeToken : TypeToken<BusStopItem>()
