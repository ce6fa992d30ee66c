/*
 * Opens other apps, an app's store page and the phone dialer. Each launcher first checks that
 * something can take its intent. A missing app leads to a confirmation dialog whose OK button goes
 * to the store page through goMarket. A missing store or dialer handler makes the call return
 * without starting anything.
 */
package galtaren.smarterbus.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import galtaren.smarterbus.App
import galtaren.smarterbus.ui.UIDialog

class IntentHelper {

    companion object {

        @JvmStatic
        fun isInstalledPackage(context: Context?, packageName: String?): Boolean {
            // An app counts as installed only if it has a launch intent, so an installed package
            // with no launcher activity reads as absent.
            if (packageName == null) return false

            val intent: Intent? = context?.packageManager?.getLaunchIntentForPackage(packageName)

            return intent != null
        }

        @JvmStatic
        fun getMarketIntent(packageName: String?): Intent {
            val marketIntent: Intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            // NEW_TASK lets the intent start from a context that is not an Activity, such as the
            // application context.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return marketIntent
        }

        @JvmStatic
        fun goMarket(context: Context?, packageName: String?): Boolean {
            val marketIntent: Intent = getMarketIntent(packageName)

            // Returns false when no installed app handles the store URI, instead of starting an
            // activity that would throw.
            if (marketIntent.resolveActivity(context?.packageManager!!) == null) {
                return false
            }
            context.startActivity(marketIntent)
            return true
        }

        @JvmStatic
        fun startActivityOrMarket(
            context: Context?,
            packageName: String,
            title: String
        ): Boolean {
            // A false return covers a null context, an empty name and a missing app alike, so
            // false does not mean the user declined.
            if (context == null) return false
            if (packageName.isEmpty()) return false

            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent == null) {
                UIDialog.close("askMarket")

                val dialog = UIDialog.get(context, "askMarket")
                dialog.setViewLayout("$title 앱 설치 페이지로 이동합니다. 앱을 설치하시겠습니까?")
                dialog.getNegativeButton("취소").setOnClickListener {
                    dialog.dismiss()
                }
                dialog.getPositiveButton("확인").setOnClickListener {
                    dialog.dismiss()
                    // The result of goMarket is ignored, so without a store app the tap only
                    // closes the dialog.
                    goMarket(context, packageName)
                }
                dialog.show()

                return false
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

            return true
        }

        //외부패키지가 시작되는 함수도 일단 여기에 모아 둠

        //지하철 종결자 앱 시작(= 미설치시 앱설치 유도)
        @JvmStatic
        fun openSubwayApp(activity: Activity, region: String?, dbId: String?) {
            val packageName = "galtaRen.SmarterSubway"
            if (IntentHelper.isInstalledPackage(
                    activity,
                    packageName
                )
            ) {
                // Launched straight from the activity, so no NEW_TASK flag is added here.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "smartersubway://open/station?regionCode=${region}&dbId=${dbId}"
                        )
                    )
                )
            } else {
                val dialog = App.getBasicDialog(
                    activity,
                    "",
                    "지하철종결자 앱 설치 페이지로 이동합니다.\n설치하시겠습니까?",
                    "취소"
                )

                dialog.getPositiveButton("확인").setOnClickListener {
                    dialog.dismiss()
                    goMarket(activity, packageName)
                }
                dialog.show()
            }
        }

        fun dial(context: Context?, phoneNumber: String) {
            if (context == null) return

            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            val intent: Intent = Intent().apply {
                action = Intent.ACTION_DIAL
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("tel:$phoneNumber")
            }
            // Returns silently when no app handles the dial intent.
            if (intent.resolveActivity(context?.packageManager!!) == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
