/*
 * Base for factories that build a FrameLayout for a native ad item, with one shared instance kept
 * in the companion and a helper that turns any string into a key.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.util.Base64
import android.widget.FrameLayout
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class ViewFactory {
  abstract fun createFrameLayout(context: Context, item: NativeAdItem): FrameLayout
  companion object {
    @JvmField
    var sharedInstance: ViewFactory? = null

    /// 문자열의 SHA-256 해시를 URL-safe Base64로 인코딩하고, 해시를 만들 수 없으면 영숫자가 아닌 문자를 '_'로 바꿉니다.
    @JvmStatic
    fun toSafeKey(value: String): String {
      val instance = try {
        MessageDigest.getInstance("SHA-256")
      } catch (e: NoSuchAlgorithmException) {
        null
      } catch (e: IllegalArgumentException) {
        null
      }
      // toByteArray uses UTF-8, so the 32-byte digest always encodes to 43 chars.
      val hash = instance?.run {
        update(value.toByteArray())
        digest()
      }
      val encoded = hash?.let {
        Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
      }
      // The fallback keeps the length, so "a b/c" becomes "a_b_c".
      return encoded ?: value.replace("[^a-zA-Z0-9]".toRegex(), "_")
    }
  }
}
