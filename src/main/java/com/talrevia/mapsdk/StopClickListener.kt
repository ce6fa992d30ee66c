/*
 * A click listener whose target and action are chosen by id. With id 0 the target must be a
 * DetailStopFragment: if the subway app is installed, the listener opens it, deep-linking to the
 * first subway station id when it can. If the app is missing, it shows a dialog offering to go to
 * the install page. With any other id, the target is cast to c and passed, with the view, to c.a.
 */
package com.talrevia.mapsdk

import android.content.Intent
import android.net.Uri
import android.view.View

import galtaren.smarterbus.ui.busstop.DetailStopFragment

class StopClickListener(
    private val target: Any,
    private val id: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> {
                target as DetailStopFragment
                val context = target.activity
                val packageName = "galtaRen.SmarterSubway"    // 패키지명
                val pm = context?.packageManager
                val appIntent = pm?.getLaunchIntentForPackage(packageName)
                // A null launch intent means the package is not installed or there is no activity.
                // In that case the confirm button is wired to InstallConfirmClickListener.
                if (appIntent == null) {
                    val dialog = CustomAlertDialog.createDialog(
                        target.vm.currentFragment.activity,
                        "",
                        "지하철종결자 앱 설치 페이지로 이동합니다.\n설치하시겠습니까?"
                    )
                    dialog.showPositiveButton("확인").setOnClickListener(InstallConfirmClickListener(dialog, target))
                    dialog.show()
                } else {
                    // The deep link is used only when a first station id exists and contains an
                    // underscore. Otherwise the app is launched through its plain launch intent in
                    // a new task.
                    val startSuccess =
                        BooleanExt.isTrue(target.subwayStationDbIds?.getOrNull(0)?.contains("_"))
                    if (startSuccess) {
                        // The id splits into a region code and a db id; for example, "1_234" gives
                        // regionCode 1 and dbId 234, and any text after a second underscore is
                        // dropped.
                        val regionCode = target.subwayStationDbIds!![0].split("_")[0]
                        val dbId = target.subwayStationDbIds!![0].split("_")[1]
                        val link = String.format("smartersubway://open/station?regionCode=%s&dbId=%s",
                            regionCode,
                            dbId)
                        target.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } else {
                        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        target.activity?.startActivity(appIntent)
                    }
                }
            }
            else -> com.naver.gfpsdk.internal.mediation.nda.fullscreen.c.a(
                target as com.naver.gfpsdk.internal.mediation.nda.fullscreen.c,
                v
            )
        }
    }
}
