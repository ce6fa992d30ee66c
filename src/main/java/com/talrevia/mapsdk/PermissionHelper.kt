/*
 * Requests runtime permissions through PermissionManager and converts values between Kotlin
 * collections and org.json types. The permission path runs from the fragment variant to the
 * activity variant, and onGranted only runs once permission is given. The JSON helpers recurse
 * into each other: toJsonCompatible and toJsonArray turn Maps and Lists into JSONObject and
 * JSONArray, while toMap and toNativeValue turn them back.
 */
package com.talrevia.mapsdk

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.managers.PermissionManager

/**
 * 권한 요청 및 JSON 변환을 위한 헬퍼 함수들
 */
object PermissionHelper {
  /**
   * 권한 요청 및 처리
   *
   * @param activity 권한을 요청할 Activity
   * @param permissionType 요청할 권한 타입
   * @param onGranted 권한 허용 시 실행할 코드
   */
  @JvmStatic
  fun requestPermission(
    activity: ComponentActivity?,
    permissionType: PermissionType,
    onGranted: () -> Unit
  ) {
    // A null activity does nothing, and each call builds a fresh PermissionManager bound to the
    // activity's lifecycleScope.
    activity?.let {
      val permissionManager = PermissionManager(it)
      permissionManager.launchWithPermission(
        scope = it.lifecycleScope,
        permissionTypes = listOf(permissionType),
        onGranted = onGranted
      )
    }
  }

  /**
   * Fragment에서 권한 요청 및 처리
   */
  @JvmStatic
  fun requestPermissionFromFragment(
    fragment: Fragment?,
    permissionType: PermissionType,
    onGranted: () -> Unit
  ) {
    // A null fragment or one not attached to an activity does nothing.
    fragment?.activity?.let { activity ->
      requestPermission(activity, permissionType, onGranted)
    }
  }

  /**
   * Map keys must be Strings or the cast throws, and a null map value leaves its key out of the
   * JSONObject.
   */
  @JvmStatic
  @Throws(JSONException::class)
  fun toJsonCompatible(value: Any?): Any? =
    when (value) {
      is Map<*, *> -> JSONObject().also { json ->
        value.forEach { (k, v) ->
          json.put(k as String, toJsonCompatible(v))
        }
      }

      is List<*> -> toJsonArray(value)
      else -> value
    }

  @JvmStatic
  @Throws(JSONException::class)
  fun toMap(value: JSONObject): HashMap<String, Any?> =
    hashMapOf<String, Any?>().apply {
      val iter = value.keys()
      while (iter.hasNext()) {
        val key = iter.next()
        // Each value is converted, so nested objects become maps too.
        put(key, toNativeValue(value.get(key)))
      }
    }

  @JvmStatic
  @Throws(JSONException::class)
  fun toJsonArray(value: List<*>): JSONArray = JSONArray().also { arr ->
    value.forEach { v -> arr.put(toJsonCompatible(v)) }
  }

  @JvmStatic
  @Throws(JSONException::class)
  fun toNativeValue(value: Any?): Any? =
    when (value) {
      // JSON null becomes Kotlin null, and arrays become ArrayLists; for example, [1, null] gives
      // [1, null].
      JSONObject.NULL -> null
      is JSONObject -> toMap(value)
      is JSONArray -> (0 until value.length()).mapTo(arrayListOf()) { idx -> toNativeValue(value.get(idx)) }
      else -> value
    }
}
