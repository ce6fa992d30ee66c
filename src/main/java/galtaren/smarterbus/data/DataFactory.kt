/*
 * Builds a new Data object from the held context and bus repository on each newInstance call.
 */
package galtaren.smarterbus.data

import android.content.Context
import galtaren.smarterbus.domain.bus.BusRepository

class DataFactory(
    val context: Context,
    val busRepository: BusRepository
) {
    fun newInstance(): Data = Data(context, busRepository)
}
