/*
 * Runs a path search off the main thread for a departure and an arrival, and delivers the
 * resulting list to a listener on the main thread. When the new-route search finds nothing, it
 * falls back to a local search, but only within a single city.
 */
package galtaren.smarterbus.routesearch

import android.os.AsyncTask
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.SearchPathItem

class SearchPathTask(private val data: Data?,
                     private val listener: SearchPathTaskListener?)
    : AsyncTask<AutoItem, Void, List<SearchPathItem.Item>>() {

    override fun doInBackground(vararg autoItems: AutoItem?): List<SearchPathItem.Item> {
        val list = mutableListOf<SearchPathItem.Item>()
        // execute must be given at least two items, departure first and then arrival; fewer items
        // throw an index error.
        val departure = autoItems[0]
        val arrival = autoItems[1]

        if (departure == null || arrival == null) {
            return list
        }

        var item = SearchPathItem(data, departure, arrival, SearchPathItem.DATA_TYPE.NEW_ROUTE_SEARCH)
        var detailList = item.getDetailList(data)

        // 신버전으로 요청했을 때 값이 없으면 구버전을 통해 얻어온다.
        if (detailList.isEmpty()) {
            if (departure.cityId != null && arrival.cityId != null
                    && departure.cityId != "" && arrival.cityId != ""
                    && departure.cityId == arrival.cityId) {

                item = SearchPathItem(data, departure, arrival, SearchPathItem.DATA_TYPE.LOCAL_ROUTE_SEARCH)
            }
            // When the city ids are missing, empty or different, item is still the new-route
            // search, so that search is simply run again.
            detailList = item.getDetailList(data)
        }

        return detailList
    }

    override fun onPostExecute(list: List<SearchPathItem.Item>) {
        listener?.onComplete(list)
    }

    interface SearchPathTaskListener {
        fun onComplete(list: List<SearchPathItem.Item>)
    }
}
