/*
 * Caps how many times per day each keyed search may run, storing a count and a date per key
 * through SharedPreferenceManager. Callers check checkLimitExceed before a search and call
 * addApiCount after it.
 */
package galtaren.smarterbus.managers

import android.content.Context

import galtaren.smarterbus.utils.today

object CountLimitHelper {

    const val KEY_ROUTE_SEARCH = "KEY_ROUTE_SEARCH"
    const val KEY_WALK_PATH_SEARCH = "KEY_WALK_PATH_SEARCH"

    private val API_LIMIT_MAP: HashMap<String, Int> = hashMapOf(
        KEY_ROUTE_SEARCH to 2,
        KEY_WALK_PATH_SEARCH to 5
    )

    /**
     * On the first check of a new day it resets the count to 0 and returns false. Otherwise it
     * compares the count with the limit: a stored count of 2 for route search gives 2 >= 2, which
     * is true. A key missing from the map gets a limit of 0.
     */
    fun checkLimitExceed(context: Context?, key: String): Boolean {
        var ret = false
        val lastSearchDate = SharedPreferenceManager.getDate(context, key)
        val today = today()

        //어제 검색이면 초기화
        //하루 지났으면 초기화
        if (today != lastSearchDate) {
            SharedPreferenceManager.setApiCount(context, key, 0)
            SharedPreferenceManager.setToday(context, key)
        } else {
            val searchCount = SharedPreferenceManager.getApiCount(context, key)      //오늘 호출횟수
            var thisKeyLimitNo = API_LIMIT_MAP.get(key)

            ret = searchCount >= (thisKeyLimitNo ?: 0)
        }
        return ret
    }

    //해당 KEY의 api호출 갯수를 1 증가
    fun addApiCount(context: Context?, key: String) {
        val searchCount = SharedPreferenceManager.getApiCount(context, key)
        SharedPreferenceManager.setApiCount(context, key, searchCount + 1)
    }

    /**
     * Resets the count but leaves the stored date as it is.
     */
    fun restoreApiCount(context: Context?, key: String){
        SharedPreferenceManager.setApiCount(context, key, 0)
    }
}
