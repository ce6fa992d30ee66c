/*
 * Decides how a link from a WebView is handled. handleUrl returns false when the link should stay
 * in the WebView or could not be launched, and true when it has taken the link over itself. Mail
 * and dial links become explicit intents, and kakaolink and storylink links are checked against
 * the installed package. Play Store and market links go through a confirmation dialog, and intent:
 * or payco: schemes are parsed with Intent.parseUri. Every launch goes through start, which
 * restricts the intent before startActivity and reports whether an activity was found.
 */
package galtaren.smarterbus.managers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.net.URISyntaxException
import galtaren.smarterbus.ui.UIDialog

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class WebHelper() {

    fun handleUrl(context: Context, url: String): Boolean {
        // An empty URL returns false before any scheme is tested.
        if (TextUtils.isEmpty(url)) {
            return false
        }

        return when {
            url.startsWith("http://") || url.startsWith("javascript:") || url.startsWith("https://")
                    && !(url.startsWith("https://play.google.com") && url.contains("id=")) ->
                // return false to handle by WebView
                false
            url.startsWith("mailto:") -> {
                // throw open mailto
                try {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (e: Exception) { // no email client
                    // Any exception from the mail launch, not only a missing client, falls through
                    // to this store search.
                    val goToMarket = Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=com.google.android.gm&hl=ko"))
                    try {
                        context.startActivity(goToMarket)
                    } catch (e2: ActivityNotFoundException) { // no store app either
                    }
                }

                // Returns true even if neither activity started, so the WebView never loads the
                // mailto link itself.
                true
            }
            url.startsWith("tel:") -> {
                // call phone; without a dialer the link is dropped
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }

                true
            }
            url.startsWith("intent:kakaolink://send") -> {
                // intent:...
                if (IntentHelper.isInstalledPackage(context, "com.kakao.talk")) {
                    val dir = url.substring(7).substringBefore("#Intent;") // remove "intent:" prefix

                    // Yields start's result, so a missing handler returns false to the WebView.
                    start(Intent(Intent.ACTION_VIEW, Uri.parse(dir)), context)
                } else {
                    showMarketDialog(context, "com.kakao.talk")

                    true
                }
            }
            url.startsWith("intent:storylink://posting") -> {
                if (IntentHelper.isInstalledPackage(context, "com.kakao.story")) {
                    val dir = url.substring(7).substringBefore("#Intent;") // remove "intent:" prefix

                    start(Intent(Intent.ACTION_VIEW, Uri.parse(dir)), context)
                } else {
                    showMarketDialog(context, "com.kakao.story")

                    true
                }
            }
            url.startsWith("https://play.google.com") -> {
                val result = url.split("id=".toRegex()).toTypedArray()
                showMarketDialog(context, result[1])

                true
            }
            this.isMarket(url) -> {
                // market uri
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                showMarketDialog(context, marketIntent)

                true
            }
            // The kakaolink and storylink URLs are caught earlier, so only other intent: or payco:
            // schemes reach this branch.
            this.isIntent(url) -> {
                // intent:...
                val intent = this.parse(url) ?: return false

                // The package comes from the package= field that parseUri read out of the URL.
                if (IntentHelper.isInstalledPackage(context, intent.getPackage())) {

                    start(intent, context)
                } else {
                    showMarketDialog(context, intent)

                    true
                }
            }
            else -> {
                // Any other scheme is still parsed, and parseUri turns a non-intent URI into an
                // ACTION_VIEW intent on that URI.
                val intent = this.parse(url)
                // open external
                if (intent != null) {
                    start(intent, context)
                } else {
                    false
                }
            }
        }
    }

    private fun showMarketDialog(context: Context, packageName: String) {
        showMarketDialog(context, IntentHelper.getMarketIntent(packageName))
    }

    private fun showMarketDialog(context: Context, intent: Intent) {
        // The same "marketConfirm" key is used for close and get on every call.
        UIDialog.close("marketConfirm")

        val dialog = UIDialog.get(context, "marketConfirm")
        dialog.setViewLayout("앱 설치 페이지로 이동합니다.\n앱을 설치하시겠습니까?")
        dialog.getNegativeButton("취소").setOnClickListener { dialog.dismiss() }
        dialog.getPositiveButton("확인").setOnClickListener {
            dialog.dismiss()
            // start's result is discarded, since the dialog is already dismissed.
            start(intent, context)
        }
        dialog.show()
    }

    private fun parse(url: String): Intent? {
        var intent: Intent? = null

        try {
            // URI_INTENT_SCHEME reads the #Intent;...;end fragment of intent: URLs into action,
            // package and extras.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

        } catch (e: URISyntaxException) {
            // A malformed URI is only logged, and the resulting null makes callers return false or
            // do nothing.
            e.printStackTrace()
        }

        return intent
    }

    private fun isIntent(url: String): Boolean {
        return url.matches("^intent:?\\w*://\\S+$".toRegex()) || url.matches("^payco:?\\w*://\\S+$".toRegex())
    }

    private fun isMarket(url: String): Boolean {
        return url.matches("^market://\\S+$".toRegex())
    }

    private fun start(intent: Intent, context: Context): Boolean {
        // The BROWSABLE category, together with clearing the selector and component, leaves the
        // intent to be resolved only among activities that accept browsable links, whatever the
        // URL named.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.selector = null
        intent.component = null

        try {
            context.startActivity(intent)

            return true

        } catch (e: ActivityNotFoundException) {
            // Returning false lets handleUrl pass the link back to the WebView.
            return false
        }

    }

    /**
     * 시스템 기본 웹브라우저 실행
     *
     * @param context 컨텍스트
     * @param url   웹뷰 URL
     */
    fun openWebBrowser(context: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        // The link is parsed and started like handleUrl's fallback branch; an unparseable URL or a
        // missing handler is silently ignored.
        val intent = this.parse(url)
        if (intent != null) {
            start(intent, context)
        }
    }
}
