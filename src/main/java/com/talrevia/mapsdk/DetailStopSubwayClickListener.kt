/*
 * Looks up the launch intent of the subway app, and if there is none, asks whether to open its
 * market page. If the app is installed and the first station id has a region_dbId form, a deep
 * link opens that station. Otherwise the app is launched plainly in a new task.
 */
package com.talrevia.mapsdk

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/**
 * Subway button of the stop detail screen: opens the station in the subway app, or offers its
 * market page when the app is not installed.
 */
class DetailStopSubwayClickListener(private val fragment: DetailStopFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A detached fragment has no activity, so nothing happens.
        val activity = fragment.activity ?: return
        val intent = activity.packageManager.getLaunchIntentForPackage("galtaRen.SmarterSubway")
        if (intent == null) {
            AlertDialog.Builder(activity)
                .setMessage("지하철종결자 앱 설치 페이지로 이동합니다.\n설치하시겠습니까?")
                .setNegativeButton("취소", null)
                .setPositiveButton("확인") { _, _ -> IntentHelper.goMarket(activity, "galtaRen.SmarterSubway") }
                .show()
            // This return ends the click after showing the dialog, so nothing is launched until
            // the user acts.
            return
        }
        val ids = fragment.subwayStationDbIds
        // Only the first id is used, and it must contain an underscore.
        if (ids != null && ids.isNotEmpty() && ids[0].contains("_")) {
            // For example, "1_0150" gives regionCode=1 and dbId=0150. Parts after a second
            // underscore are ignored.
            val parts = ids[0].split("_")
            val schemeUrl = String.format("smartersubway://open/station?regionCode=%s&dbId=%s", parts[0], parts[1])
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)))
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
