package galtaren.smarterbus.data.toast

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import galtaren.smarterbus.interfaces.Searchable

/**
 * The "poi" key maps to poiList.
 */
data class Search(@SerializedName("poi") val poiList: MutableList<Poi>?): Serializable {
    /**
     * A fresh copy is built on each read; a null poiList gives an empty list.
     */
    val searchableList: MutableList<Searchable>
        get() {
            val searchableList = mutableListOf<Searchable>()
            poiList?.let {
                searchableList.addAll(poiList)
            }
            return searchableList
        }
}
