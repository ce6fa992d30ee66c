/*
 * Decides whether a URL loaded in the app should leave it as an Android intent, and returns true
 * when the URL has been taken care of. Mail and phone URLs open the mail composer and dialer.
 * Kakao link, Play Store, market and intent-scheme URLs either launch the target app or, if that
 * app is not installed, show a confirm dialog leading to its store page. Plain web URLs return
 * false. Every launch of a parsed intent goes through startIntentActivity, which narrows how the
 * target activity is chosen.
 */
package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException

class UrlIntentHandler {
    fun handleUrl(context: FragmentActivity, url: String): Boolean {
        // Handles only non-empty URLs that are not http or javascript, and not https unless the
        // URL starts with the Play Store host and contains "id="; anything else, such as an
        // ordinary https page, reaches the final return false.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("javascript:")
            && (!url.startsWith("https://") || url.startsWith("https://play.google.com") && url.contains("id="))) {
            var intent: Intent?
            if (url.startsWith("mailto:")) {
                // If no app takes SENDTO, any exception leads to a market search page instead;
                // true is returned even if that also fails.
                return try {
                    context.startActivity(Intent("android.intent.action.SENDTO", Uri.parse(url)))
                    true
                } catch (e: Exception) {
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://search?q=com.google.android.gm&hl=ko")))
                    } catch (e2: ActivityNotFoundException) {
                    }
                    true
                }
            } else if (url.startsWith("tel:")) {
                // Returns true even when no dialer exists, so the URL is still treated as handled.
                return try {
                    context.startActivity(Intent("android.intent.action.DIAL", Uri.parse(url)))
                    true
                } catch (e: ActivityNotFoundException) {
                    true
                }
            } else if (url.startsWith("intent:kakaolink://send")) {
                return if (isAppInstalled(context, "com.kakao.talk")) {
                    val link = url.substring(7).substringBefore("#Intent;")
                    startIntentActivity(Intent("android.intent.action.VIEW", Uri.parse(link)), context)
                } else {
                    showMarketConfirm(buildMarketIntent("com.kakao.talk"), context)
                    true
                }
            } else if (url.startsWith("intent:storylink://posting")) {
                return if (isAppInstalled(context, "com.kakao.story")) {
                    val link = url.substring(7).substringBefore("#Intent;")
                    startIntentActivity(Intent("android.intent.action.VIEW", Uri.parse(link)), context)
                } else {
                    showMarketConfirm(buildMarketIntent("com.kakao.story"), context)
                    true
                }
            } else if (url.startsWith("https://play.google.com")) {
                // Takes the text after the first "id=", up to any later "id="; a URL ending in
                // "?id=com.x" gives "com.x".
                val packageName = url.split("id=").toTypedArray()[1]
                showMarketConfirm(buildMarketIntent(packageName), context)
                return true
            } else if (("^market://\\S+$").toRegex().matches(url)) {
                val marketIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                showMarketConfirm(marketIntent, context)
                return true
            } else if (!("^intent:?\\w*://\\S+$").toRegex().matches(url) && !("^payco:?\\w*://\\S+$").toRegex().matches(url)) {
                return try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent == null) {
                        return false
                    }
                    startIntentActivity(intent, context)
                } catch (e: URISyntaxException) {
                    false
                }
            } else {
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent == null) {
                        return false
                    }
                    // With no target package the intent is launched as it is; otherwise an app
                    // that is not installed leads to the install prompt for that package.
                    val targetPackage = intent.`package` ?: return startIntentActivity(intent, context)
                    if (isAppInstalled(context, targetPackage)) {
                        return startIntentActivity(intent, context)
                    }
                    showMarketConfirm(buildMarketIntent(targetPackage), context)
                    return true
                } catch (e: URISyntaxException) {
                    return false
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun startIntentActivity(intent: Intent, context: FragmentActivity): Boolean {
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.selector = null
            intent.component = null
            return try {
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
    }

    /**
     * Dismisses any dialog tagged "marketConfirm", then shows a prompt where only the positive
     * button dismisses it and starts the given intent.
     */
    fun showMarketConfirm(intent: Intent, context: FragmentActivity) {
        val logTag = "marketConfirm"
        CustomAlertDialog.dismissMatching("marketConfirm")
        val dialog = CustomAlertDialog.create(context, logTag)
        dialog.setContentMessage("앱 설치 페이지로 이동합니다.\n앱을 설치하시겠습니까?")
        dialog.showNegativeButton("취소").setOnClickListener(DialogClickListener(dialog, 0))
        dialog.showPositiveButton("확인").setOnClickListener {
            dialog.dismiss()
            context.startActivity(intent)
        }
        dialog.show()
    }
}
