/*
 * Runs the startup sequence for an activity: once its ON_CREATE fires and App.checkOneStore
 * accepts, it fetches banner configuration, line news and update-popup data and stores them
 * through Setting. Control then hops between executors in a fixed chain: loadInfo on the network
 * executor, update on the main thread, then setAd, googleAdIdLoad and bannerLoad on the disk
 * executor, and finally main, which routes to the main fragment. Each step reads what earlier
 * steps wrote to Setting, so the order matters; for example bannerLoad parses the string loadInfo
 * saved with new_event_name_set.
 */
package galtaren.smarterbus

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talsalio.bs.BS
import com.talsalio.mini.Mini
import com.talsalio.mini.MiniType
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.gson.JsonObject
import java.io.IOException
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.core.Common
import galtaren.smarterbus.core.Setting
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.UIDialog
import galtaren.smarterbus.ui.UIMain

/**
 * 정의 : 앱 시작 시 관련한 백단에 동작을 정의합니다.
 */
class Starter(val activity: AppCompatActivity) : LifecycleObserver {

    init {
        // Registering in the constructor means creating a Starter is enough to have onCreate
        // called at ON_CREATE; apart from that, only a direct call to start begins the chain.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // If checkOneStore invokes its second callback, the activity finishes and none of the
        // startup work runs.
        App.checkOneStore(activity, { start() }, { activity.finish() })
    }

    fun start() {
        // loadInfo makes blocking HTTP calls, so it is posted to the network executor instead of
        // running on the caller's thread.
        Mini.executeNetwork { loadInfo() }
    }

    private fun loadInfo() {
        Setting.alarm_type_old_set(activity)
        try {
            // Offline, the three banner settings are blanked so later readers such as bannerLoad
            // see empty values rather than stale ones.
            if (!BS.internetIsOn(activity)) {
                Setting.new_event_name_set(activity, "")
                Setting.floationg_banner_set(activity, "")
                Setting.menu_name_set(activity, "")
            } else {
                // A failed request or a reply that is not JSON lands in the catch below, which
                // blanks all three banner settings.
                val assetInfo = Common.http("https://api.busapp.example/bus-app-configurations/today?device=android", false, "", "utf-8", 3000)

                // 플로팅 배너
                val bbBannerObject = JSONObject(assetInfo);
                // Both arrays are read before anything is stored, so a reply missing either key
                // throws before the raw response is saved.
                val bbBannerArray = bbBannerObject.getJSONArray("banners")

                // 메뉴 배너
                val mbBannerArray = bbBannerObject.getJSONArray("menuBanners")

                // The floating banner setting keeps the whole raw JSON reply, while the two lists
                // below are flattened into custom strings.
                Setting.floationg_banner_set(activity, assetInfo)
                // Each banner becomes image|type^actionString^_id^name^url, joined to the next by
                // another |, so splitting on | puts image URLs at even positions and the ^ lists
                // at odd ones. A missing or empty t3LandingUrl is written as a single space so the
                // field count stays fixed.
                if (bbBannerArray.length() > 0) {
                    val strBuff = StringBuilder()
                    for (i in 0 until bbBannerArray.length()) {
                        val bbBannerArrayObject = bbBannerArray.getJSONObject(i)
                        strBuff.append(if (i > 0) "|" else "")
                                .append(bbBannerArrayObject.optString("image"))
                                .append("|").append(bbBannerArrayObject.optString("type"))
                                .append("^").append(bbBannerArrayObject.optString("actionString"))
                                .append("^").append(bbBannerArrayObject.optString("_id"))
                                .append("^").append(bbBannerArrayObject.optString("name"))
                                .append("^").append(if (!bbBannerArrayObject.isNull("t3LandingUrl") && bbBannerArrayObject.optString("t3LandingUrl").isNotEmpty()) bbBannerArrayObject.getString("t3LandingUrl") else " ")
                    }
                    Setting.new_event_name_set(activity, strBuff.toString())
                } else {
                    Setting.new_event_name_set(activity, "")
                }
                // Menu banners use the same layout with one extra field, newBadge, before the
                // landing URL.
                if (mbBannerArray.length() <= 0) {
                    Setting.menu_name_set(activity, "")
                } else {
                    val strBuff = StringBuilder()
                    for (i in 0 until mbBannerArray.length()) {
                        val mbBannerArrayObject = mbBannerArray.getJSONObject(i)
                        strBuff.append(if (i > 0) "|" else "")
                                .append(mbBannerArrayObject.optString("image"))
                                .append("|").append(mbBannerArrayObject.optString("type"))
                                .append("^").append(mbBannerArrayObject.optString("actionString"))
                                .append("^").append(mbBannerArrayObject.optString("_id"))
                                .append("^").append(mbBannerArrayObject.optString("name"))
                                .append("^").append(mbBannerArrayObject.optString("newBadge"))
                                .append("^").append(if (!mbBannerArrayObject.isNull("t3LandingUrl") && mbBannerArrayObject.optString("t3LandingUrl").isNotEmpty()) mbBannerArrayObject.getString("t3LandingUrl") else " ")
                    }
                    Setting.menu_name_set(activity, strBuff.toString())
                }
            }
        } catch (e: Exception) {
            // Any parse or network error clears all three settings, including the raw JSON that
            // may already have been stored.
            Setting.new_event_name_set(activity, "")
            Setting.floationg_banner_set(activity, "")
            Setting.menu_name_set(activity, "")
            e.printStackTrace()
        }
        // The line news request is enqueued asynchronously, so it does not hold up the update
        // check and may finish after update() runs; a null body or a failure stores an empty
        // string.
        val call = RestfulAdapter.getInstance().belmeToApi.lineNews
        call.enqueue(object: Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val resbody = response.body()
                if (resbody == null) {
                    Setting.setLineNewsString(activity, "")
                    return
                }
                Setting.setLineNewsString(activity, resbody.toString())
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Setting.setLineNewsString(activity, "")
            }
        })

        try {
            try {
                if (BS.internetIsOn(activity)) {
                    val versionInfo = Common.http("https://api.busapp.example/bus-update-popups/last?device=android", false, "", "utf-8", 3000)
                    val versionObject = JSONObject(versionInfo)

                    try {
                        // checkForUpdate returns true when the server version is higher, so
                        // is_latest_version is its negation; a non-numeric part makes it throw
                        // NumberFormatException, which the catch below handles.
                        val serverVersionInfo = versionObject.getString("appVersion")

                        // 서버의 버전이 기기의 버전보다 높은 경우 업데이트 창을 노출
                        Setting.is_latest_version_set(activity, !checkForUpdate("2.9.5", serverVersionInfo))

                        // App App 웹뷰 링크 타입값 처리
                        App.setAppWebviewLinkType(versionObject.getInt("appWebviewLinkType"));
                    } catch (e: Exception) {
                        e.printStackTrace();

                        // The fallback treats the device as latest only when the strings match
                        // exactly; if appVersion itself is missing, this getString throws again
                        // and the outer catch sets latest to true.
                        Setting.is_latest_version_set(activity, "2.9.5" == versionObject.getString("appVersion"))

                        // App App 웹뷰 링크 타입값 처리
                        App.setAppWebviewLinkType(2);
                    }
                } else {
                    // 인터넷이 연결되어 있지 않은 경우에는 업데이트창을 띄우지 않음. is_latest_version을 true로 설정
                    Setting.is_latest_version_set(activity, true)

                    // App App 웹뷰 링크 타입값 처리
                    App.setAppWebviewLinkType(2);
                }
            } catch (e: Exception) {
                // Any failure of the request or of parsing ends with the app treated as up to date
                // and link type 2, so no update popup is shown.
                BS.log("loadInfo e=$e")
                e.printStackTrace()
                Setting.is_latest_version_set(activity, true)

                // App App 웹뷰 링크 타입값 처리
                App.setAppWebviewLinkType(2);
            }
        } finally {
            // The finally block posts update() to the main thread whatever happened above, so the
            // startup chain continues even after errors.
            Mini.executeMain { update() }
        }
    }

    /**
     * Shows a dialog with a single button that dismisses it and finishes the activity.
     */
    private fun internetError() {
        val dialog = App.getBasicDialog(activity, "", "인터넷이 연결되어 있지 않습니다. 다시 앱을 실행해 주세요.", "확인")
        dialog.getNegativeButton("확인").setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.show()
    }

    private fun update() {
        // The dialog is skipped, and the chain goes straight to setAd, when the app is already
        // latest, update dialogs are turned off in Setting, or the activity is finishing.
        if (Setting.is_latest_version_get(activity) || !Setting.useUpdateDialog(activity) || activity.isFinishing) {
            Mini.executeDisk { setAd() }
            return
        }
        // Any dialog already held under the update key is closed before one is fetched for the
        // same key.
        UIDialog.close("update")

        val dialog = UIDialog.get(activity, "update")
        dialog.setViewLayoutLeft(HtmlCompat.fromHtml(activity.resources.getString(R.string.update), HtmlCompat.FROM_HTML_MODE_LEGACY), activity)

        // Choosing to update opens the store page and finishes the activity, so setAd and the rest
        // of the chain do not run on this path.
        dialog.getPositiveButton("업데이트 하기").setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            IntentHelper.goMarket(activity, activity.packageName);
            activity.finish()
        })
        // Postponing resumes the chain the same way the skip path above does.
        dialog.getNegativeButton("나중에").setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            Mini.executeDisk { setAd() }
        })

        dialog.show()
    }

    private fun setAd() {
        // Only posts googleAdIdLoad to the disk executor and does no work of its own.
        Mini.executeDisk { googleAdIdLoad() }
    }

    private fun googleAdIdLoad() {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            // getAdvertisingIdInfo blocks, which is why this runs off the main thread; the id and
            // limit-tracking flag are stored only when online, and offline the earlier values
            // stay.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
            if (BS.internetIsOn(activity)) {
                Setting.is_limit_ad_tracking_set(activity, adInfo.isLimitAdTrackingEnabled)
                val adId = adInfo.id
                Setting.google_ad_id_set(activity, adId)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
        // Also reached after any of the caught exceptions, so a missing advertising id never stops
        // banner loading.
        Mini.executeDisk { bannerLoad() }
    }

    private fun bannerLoad() {
        val str = Setting.new_event_name_get(activity)
        try {
            if (str.isEmpty()) {
                main()
                return
            }
            // Example: a|t^x^1^n^ |b|t^y^2^m^  splits into four parts, and stepping i by 2 visits
            // only a and b, the image URLs.
            val info = str.split(Regex("\\|")).toTypedArray()
            // Counts images still being fetched, plus one held by the loop itself; main() runs
            // when it drops back to 0.
            val progressCount = AtomicInteger(1)
            var i = 0
            while (i < info.size) {
                val imageUrl = info[i]
                val imageLastIndex = imageUrl.lastIndexOf('/') + 1
                // The file name is everything after the last slash; with no slash, lastIndexOf
                // gives -1, so the whole string is used.
                val imageName = imageUrl.substring(imageLastIndex)
                if (!App.imageIsExist(imageName)) {
                    // The count is raised before the network check so the offline branch can lower
                    // it again right away.
                    progressCount.incrementAndGet()
                    if (BS.internetIsOn(activity)) {
                        Mini.executeNetwork {
                            try {
                                val bitmap = URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                                val message = App.imageSave(bitmap, imageName)
                                // A failed save or download goes to main() at once instead of
                                // waiting for the other images.
                                if (message == "fail") {
                                    main()
                                    return@executeNetwork
                                }
                            } catch (e: Exception) {
                                main()
                                return@executeNetwork
                            }
                            // Whichever decrement reaches zero, from a download or from the loop's
                            // own release, triggers main(). For example, with two missing images
                            // the count rises from 1 to 3, and the third decrement, in whatever
                            // order it happens, reaches zero.
                            if (progressCount.decrementAndGet() == 0) {
                                main()
                            }
                        }
                    } else {
                        if (progressCount.decrementAndGet() == 0) {
                            main()
                        }
                    }
                }
                i += 2
            }
            // Releases the loop's own count; when every image already exists or has finished,
            // this is the call to main(). Otherwise the last download calls it.
            if (progressCount.decrementAndGet() == 0) {
                main()
            }
        } catch (e: Exception) {
            // Any error while splitting or scheduling still routes to the main screen.
            main()
        }
    }

    private fun main() {
        // Routing is skipped when a UIMain fragment is already attached, since main() can be
        // reached from several paths above.
        if (!hasMainFragment(activity)) {
            Mini.router(activity, MiniType.replace, R.id.main_container, "main").with("main")
        }
    }

    /**
     * Matches the exact class, not subclasses; a null activity or fragment manager yields false.
     */
    private fun hasMainFragment(activity: AppCompatActivity?) = activity?.supportFragmentManager?.fragments?.find { item -> item?.javaClass == UIMain::class.java }?.let { true } ?: false

    /**
     * Compares dot-separated numeric parts from left to right, treating a missing part as 0, and
     * returns true only when newVersion is strictly higher. With 2.9.5 against 2.10, 9 < 10
     * returns true; with 2.9.5 against 2.9, 5 > 0 returns false; equal versions fall through to
     * false, and empty input returns false.
     */
    private fun checkForUpdate(existingVersion: String, newVersion: String): Boolean {
        if (TextUtils.isEmpty(existingVersion) || TextUtils.isEmpty(newVersion)) return false

        val oldVers = existingVersion.split(Regex("\\.")).toTypedArray()
        val newVers = newVersion.split(Regex("\\.")).toTypedArray()

        val length = max(oldVers.size, newVers.size)
        var oldVer: Int
        var newVer: Int

        for (i in 0 until length) {
            oldVer = 0
            newVer = 0

            // An index past the end is caught and leaves 0; a non-numeric part throws
            // NumberFormatException to the caller.
            try {
                oldVer = oldVers[i].toInt()
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Do nothing
            }

            try {
                newVer = newVers[i].toInt()
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Do nothing
            }

            if (oldVer < newVer) {
                return true
            } else if (oldVer > newVer) {
                return false
            }
        }

        return false
    }

    companion object {

        /**
         * Factory that constructs a Starter, which registers itself with the activity's lifecycle,
         * so the caller need not keep the result.
         */
        @JvmStatic
        fun init(activity: AppCompatActivity): Starter {
            return Starter(activity)
        }
    }
}
