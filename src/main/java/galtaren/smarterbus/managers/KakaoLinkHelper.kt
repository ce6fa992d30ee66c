/*
 * Shares bus route and stop details through KakaoLink custom templates and turns the incoming link
 * URIs back into detail screens. Sharing builds a map of template parameters keyed by the
 * companion constants, and handleScheme later reads some of those same keys from the link's query
 * string, so renaming a key on one side breaks the round trip. A stop share first requests a
 * static map image and falls back to a fixed default image URL when that cannot be used, then
 * sends through the private overload. Send errors appear as a short toast and successes are
 * ignored.
 */
package galtaren.smarterbus.managers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.kakao.kakaolink.v2.KakaoLinkResponse
import com.kakao.kakaolink.v2.KakaoLinkService
import com.kakao.network.ErrorResult
import com.kakao.network.callback.ResponseCallback
import com.talrevia.mapsdk.DetailStopFragmentFactory
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.RouteDetailFactory
import com.talsalio.mini.MiniType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.network.RestfulAdapter

class KakaoLinkHelper {

    /**
     * Sends a route share with the template named by kakao_template_id_share_route. Null item or
     * data values go into the map as nulls rather than stopping the send. Only shareType, cityId
     * and apiId are read back by handleScheme; the city name, route name and bus type feed the
     * template alone.
     */
    fun shareRouteInfo(context: Context?, item: BusRouteItem?, data: Data?) {
        val map = mutableMapOf(
                PARAM_SHARE to PARAM_SHARE_ROUTE,
                PARAM_ROUTE_NAME to item?.busRouteName,
                PARAM_CITY_KO_NAME to item?.getCityKoName(data),
                PARAM_BUS_TYPE to item?.getBusType(data),
                PARAM_CITY_ID to item?.localInfoId,
                PARAM_ROUTE_API_ID to item?.busRouteApiId)
        KakaoLinkService.getInstance().sendCustom(context, context?.getString(R.string.kakao_template_id_share_route),
                map, object : ResponseCallback<KakaoLinkResponse>() {
            override fun onFailure(errorResult: ErrorResult) {
                // The error message from the KakaoLink SDK is shown as it is; nothing is retried.
                Toast.makeText(context, errorResult.errorMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: KakaoLinkResponse?) {
            }
        })
    }

    /**
     * Public entry for stop sharing; it picks an image URL and always ends in the private
     * overload, either at once or from the map request's callback.
     */
    fun shareStopInfo(context: Context?, item: BusStopItem?) {
        // No coordinates: share with the default image instead of a static map
        if (item?.locationX == 0 || item?.locationY == 0) {
            shareStopInfo(context, item, "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_ACCOUNT_ID/image/bus_kakaolink.png")
            return
        }
        // Stop coordinates are integers scaled by 1E6, so 126978000 becomes 126.978. The same
        // point is passed twice, once as the map position and once as the marker position.
        val call = RestfulAdapter.toastMapApi.getStaticMap(App.getToastAppKey(),
                item?.locationX!!.toDouble() / 1E6, item!!.locationY!!.toDouble() / 1E6,
                264, 130,
                item.locationX!!.toDouble() / 1E6, item.locationY!!.toDouble() / 1E6, "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_ACCOUNT_ID/image/bus_stop_marker.png")
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The shared image is the request URL itself, not the response body. Retrofit also
                // calls onResponse for HTTP error statuses, so those share the default image.
                if (!response.isSuccessful) {
                    shareStopInfo(context, item, "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_ACCOUNT_ID/image/bus_kakaolink.png")
                    return
                }
                shareStopInfo(context, item, call.request().url.toString())
            }

            // A network error or an exception during the map request still shares the stop, using
            // the default image.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                shareStopInfo(context, item, "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_ACCOUNT_ID/image/bus_kakaolink.png")
            }
        })
    }

    /**
     * Builds the stop template parameters, including the chosen image URL, and sends them with the
     * template named by kakao_template_id_share_stop. cityId, stopName, stopArsId and stopApiId
     * are the keys handleScheme reads back.
     */
    private fun shareStopInfo(context: Context?, item: BusStopItem?, imgUrl: String) {
        val map = mutableMapOf(
                PARAM_SHARE to PARAM_SHARE_STOP,
                PARAM_CITY_ID to item?.localInfoId,
                PARAM_STOP_NAME to item?.name,
                PARAM_STOP_ARS_ID to item?.arsId,
                PARAM_STOP_API_ID to item?.apiId,
                PARAM_IMAGE_URL to imgUrl)

        KakaoLinkService.getInstance().sendCustom(context,
                context?.getString(R.string.kakao_template_id_share_stop), map,
                object : ResponseCallback<KakaoLinkResponse>() {
                    override fun onFailure(errorResult: ErrorResult) {
                        Toast.makeText(context, errorResult.errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(result: KakaoLinkResponse?) {}
                })
    }

    /**
     * Opens the detail screen named by a shared link URI. Any unknown shareType value, or an item
     * the data lookup cannot find, leaves the screen unchanged without notice.
     */
    fun handleScheme(activity: Activity?, data: Data?, uri: Uri) {
        val shareType = uri.getQueryParameter(PARAM_SHARE)
        // A missing shareType parameter gives null, and an empty one gives "". Both cases end
        // here.
        if (TextUtils.isEmpty(shareType)) {
            return
        }  //Empty Check

        if (PARAM_SHARE_ROUTE == shareType) {
            val cityId = uri.getQueryParameter(PARAM_CITY_ID)
            val apiId = uri.getQueryParameter(PARAM_ROUTE_API_ID)
            // The route is found by city id and route API id. Either may be null if the parameter
            // is absent from the URI.
            val item = data?.bus()?.getBusRouteItem(cityId, apiId)
            if (item != null) {
                // The activity must be an AppCompatActivity, because the cast throws otherwise.
                // The detail is shown as a cover-type mini view in main_container under the tag
                // "detail_route", and the same tag is passed to routeWithFactory.
                val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_route")
                params.setArgs(item, null, null, false)
                params.routeWithFactory("detail_route", RouteDetailFactory())
            }
        } else if (PARAM_SHARE_STOP == shareType) {
            val cityId = uri.getQueryParameter(PARAM_CITY_ID)
            val stopName = uri.getQueryParameter(PARAM_STOP_NAME)
            val stopApiId = uri.getQueryParameter(PARAM_STOP_API_ID)
            val stopArsId = uri.getQueryParameter(PARAM_STOP_ARS_ID)
            // Unlike the route case, the stop lookup is given four values: city id, name, API id
            // and ARS id.
            val item = data?.bus()?.getBusStopItem(cityId, stopName, stopApiId, stopArsId)
            if (item != null) {
                val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
                params.setArgs(item, false)
                params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
            }
        }
    }

    companion object {
        /**
         * Query and template parameter keys shared by the senders and handleScheme; the same
         * string must be used on both sides.
         */
        private const val PARAM_SHARE = "shareType"
        private const val PARAM_CITY_ID = "cityId"

        private const val PARAM_CITY_KO_NAME = "cityKoName"

        private const val PARAM_ROUTE_NAME = "routeName"
        private const val PARAM_BUS_TYPE = "busType"
        private const val PARAM_ROUTE_API_ID = "apiId"

        private const val PARAM_STOP_NAME = "stopName"
        private const val PARAM_STOP_ARS_ID = "stopArsId"
        private const val PARAM_STOP_API_ID = "stopApiId"

        private const val PARAM_IMAGE_URL = "imgUrl"

        /**
         * Values of shareType that choose between the route and stop branches of handleScheme.
         */
        private const val PARAM_SHARE_ROUTE = "routeInfo"
        private const val PARAM_SHARE_STOP = "stopInfo"

        @JvmStatic
        fun isKakaoScheme(context: Context?, scheme: String?): Boolean {
            if (scheme != null) {
                val schemeKakao = context?.resources?.getString(R.string.kakao_scheme)
                return scheme.startsWith(schemeKakao!!, false)
            }
            return false
        }
    }
}
