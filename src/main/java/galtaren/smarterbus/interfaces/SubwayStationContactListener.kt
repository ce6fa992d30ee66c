/*
 * Pairs a refresh action with access to a star-projected MutableLiveData of any element type.
 */
package galtaren.smarterbus.interfaces

import androidx.lifecycle.MutableLiveData

interface SubwayStationContactListener {
    fun refresh()

    fun getLiveData(): MutableLiveData<*>
}
