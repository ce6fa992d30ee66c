/*
 * Builds two shared Gson instances with identical settings, one compact and one pretty-printed,
 * and exposes a Java-callable fromJson that uses the compact one.
 */
package com.talrevia.mapsdk

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kakao.sdk.common.json.Exclude
import com.kakao.sdk.common.json.KakaoTypeAdapterFactory
import java.lang.reflect.Type

object GsonHelper {

    @JvmField
    val gson: Gson
    val gsonPretty: Gson

    private val strategy = object : ExclusionStrategy {
        override fun shouldSkipField(attributes: FieldAttributes?): Boolean {
            // Fields with the Exclude annotation are skipped when writing and when reading; a null
            // attributes argument throws.
            return attributes!!.getAnnotation(Exclude::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }

    init {
        // Keys use lower case with underscores, so a field busStopId maps to bus_stop_id.
        val b = GsonBuilder()
            .registerTypeAdapterFactory(KakaoTypeAdapterFactory())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .addSerializationExclusionStrategy(strategy)
            .addDeserializationExclusionStrategy(strategy)

        // This call must come before setPrettyPrinting, which changes the same builder and would
        // otherwise make gson pretty too.
        gson = b.create()
        gsonPretty = b.setPrettyPrinting().create()
    }

    @JvmStatic
    fun fromJson(string: String, type1: Class<*>): Any? {
        // The cast selects the Type overload of fromJson.
        return gson.fromJson<Any?>(string, type1 as Type)
    }
}
