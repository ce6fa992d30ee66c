/*
 * Answers a call's result by sharing a bus stop through a link template. Both the response and the
 * failure callbacks build the same parameter map from the stop's city id, name and two stop ids.
 * They differ only in the image URL: a response uses the URL read from the call, and a failure
 * uses the fixed default image.
 */
package com.talrevia.mapsdk

import android.content.Context
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import galtaren.smarterbus.data.item.BusStopItem

class ShareStopInfoCallback(
    private val context: Any,
    private val stopItem: Serializable
) : Callback<Any> {

    companion object {
        /**
         * The same template id is used by both callbacks.
         */
        private const val SHARE_STOP_INFO_TEMP_ID: Long = 31967
        private const val DEFAULT_IMG_URL =
            "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_PROJECT_ID/image/bus_kakaolink.png"
    }

    override fun onResponse(call: Call<Any>, response: ApiResponse3) {
        // A null image URL is sent as an empty string, not as the default image.
        val imgUrl = call.D().a.i
        KakaoLinkLauncher.shareKakaoLink(
            context as Context,
            KakaoLinkTemplate(
                SHARE_STOP_INFO_TEMP_ID,
                mapOf(
                    "shareType" to "stopInfo",
                    "cityId" to (stopItem as BusStopItem).localInfoId,
                    "stopName" to stopItem.name,
                    "stopArsId" to stopItem.arsId,
                    "stopApiId" to stopItem.apiId,
                    "imgUrl" to (imgUrl ?: "")
                )
            )
        )
    }

    /**
     * On failure the share still goes ahead, with the default image in place of the response's
     * URL.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        KakaoLinkLauncher.shareKakaoLink(
            context as Context,
            KakaoLinkTemplate(
                SHARE_STOP_INFO_TEMP_ID,
                mapOf(
                    "shareType" to "stopInfo",
                    "cityId" to (stopItem as BusStopItem).localInfoId,
                    "stopName" to stopItem.name,
                    "stopArsId" to stopItem.arsId,
                    "stopApiId" to stopItem.apiId,
                    "imgUrl" to DEFAULT_IMG_URL
                )
            )
        )
    }

}
