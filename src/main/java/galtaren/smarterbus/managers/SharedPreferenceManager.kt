/*
 * Keeps app state in the default shared preferences: lists of Contents stored as one JSON string
 * under a caller-given key, plus a per-key integer count, a per-key date string and a search-type
 * integer. The list readers each parse that JSON; two of them keep only enabled entries or only
 * entries not created by the user. Delete and mark-read load the full list through
 * getUserContents, change it in memory, and write the whole list back through setUserContents. A
 * key with nothing stored reads back as an empty list, 0 or null.
 */
package galtaren.smarterbus.managers

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.utils.today

object SharedPreferenceManager {
    //새로운 콘텐츠 등록 추가하는 부분
    fun setUserContents(context: Context?, list: List<Contents?>?, key: String?) {
        // A null context throws here, while the count, date and search-type methods return early
        // on null instead.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = preferences.edit()
        val gson = Gson()
        // The TypeToken carries the generic List<Contents> type so that Gson writes and reads
        // elements as Contents objects rather than untyped maps.
        val type = object :
            TypeToken<List<Contents?>?>() {}.type
        val json = gson.toJson(list, type)
        editor.putString(key, json)
        editor.apply()
    }

    //등록 콘텐츠 가져오기
    fun getUserEnabledContents(context: Context?, key: String?): List<Contents> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        val gson = Gson()
        // A missing key gives null here, and Gson returns null when parsing null, so the check
        // below leaves the result empty.
        val json = preferences.getString(key, null)
        val type = object :
            TypeToken<List<Contents?>?>() {}.type
        val result = ArrayList<Contents>()
        if (gson.fromJson<List<Contents>>(json, type) != null) {
            val contentsList =
                gson.fromJson<List<Contents>>(json, type)
            for (contents in contentsList) {
                // Entries keep their stored order, and only those with isEnabled true are copied.
                if (contents.isEnabled) result.add(contents)
            }
        }
        return result
    }

    //등록 콘텐츠들 가져오기
    fun getUserContents(context: Context?, key: String?): MutableList<Contents> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        val gson = Gson()
        val json = preferences.getString(key, null)
        val type = object :
            TypeToken<List<Contents?>?>() {}.type
        // Returned as a MutableList so that delete and mark-read can edit it in place and then
        // save it back.
        return if (gson.fromJson<List<Contents>>(json, type) != null) {
            gson.fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    //콘텐츠 삭제하는 부분
    fun deleteUserContents(context: Context?, contents: Contents, key: String?) {
        val list =
            getUserContents(
                context,
                key
            )
        // Walking from the end lets removeAt shift only indices already visited, so every entry
        // with a matching id goes; ids [1, 2, 1] with id 1 removed leave [2].
        for (i in list.indices.reversed()) {
            if (list[i].id == contents.id) {
                list.removeAt(i)
            }
        }
        setUserContents(context, list, key)
    }

    //콘텐츠 읽음 표시 부분
    fun setReadUserContents(context: Context?, contents: Contents, key: String?) {
        val contentsList =
            getUserContents(
                context,
                key
            )
        for (i in contentsList.indices) {
            if (contentsList[i].id == contents.id) {
                // Entries are matched by id, not by identity, and the change is persisted only by
                // the save that follows.
                contentsList[i].isNew = false
                setUserContents(
                    context,
                    contentsList,
                    key
                )
            }
        }
    }

    //등록 콘텐츠 가져오기
    fun getCreatedServerContents(
        context: Context?,
        key: String?
    ): List<Contents> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        val gson = Gson()
        val json = preferences.getString(key, null)
        val type = object :
            TypeToken<List<Contents?>?>() {}.type
        val result = ArrayList<Contents>()
        if (gson.fromJson<List<Contents>>(json, type) != null) {
            val contentsList =
                gson.fromJson<List<Contents>>(json, type)
            for (contents in contentsList) {
                // Keeps entries whose isCreatedByUser is false.
                if (!contents.isCreatedByUser) result.add(contents)
            }
        }
        return result
    }

    //여기는 api 사용횟수 저장하는 부분
    fun setApiCount(context: Context?, key: String, cnt: Int) {
        if (context == null) return
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        // The suffix keeps the count apart from any list under the same key, so key "route" stores
        // its count as "route_COUNT".
        editor.putInt(key + "_COUNT", cnt)
        editor.apply()
    }

    fun getApiCount(context: Context?, key: String): Int {
        if (context == null) return 0
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt(key + "_COUNT", 0)
    }

    fun getDate(context: Context?, key: String): String? {
        if (context == null) return null
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns the string written by setToday for this key, or null if none was written.
        return preferences.getString(key + "_DATE", null)
    }

    fun setToday(context: Context?, key: String) {
        if (context == null) return
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(key + "_DATE", today())
        editor.apply()
    }

    private const val KEY_SEARCH_TYPE = "search_type"

    //여기는 검색타입 저장하는 부분
    fun setSearchType(context: Context?, type: Int) {
        if (context == null) return
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putInt(KEY_SEARCH_TYPE, type)
        editor.apply()
    }

    fun getSearchType(context: Context?): Int {
        if (context == null) return 0
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt(KEY_SEARCH_TYPE, 0)
    }
}
