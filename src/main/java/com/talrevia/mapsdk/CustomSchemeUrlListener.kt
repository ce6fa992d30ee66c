/*
 * Decides, for each URL the web view is about to load, whether to handle it outside the page
 * (true) or let the web view load it (false). A listener already set on the browser is asked
 * first. Then the URI's scheme picks a branch for intent, market, tel, sms or mailto, and each
 * branch returns. Any other URI is searched for an embedded smartermove findRoute link for the
 * browser's link listener, and is otherwise opened externally when its host lacks the browser's
 * base host.
 */
package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import com.belmeto.android.common.web.DSWebBrowser
import com.belmeto.android.common.web.callback.WebViewOverrideUrlLoadingListener

import java.net.URISyntaxException

class CustomSchemeUrlListener(
    val browser: DSWebBrowser,
    val context: Context
) : WebViewOverrideUrlLoadingListener {
    @Throws(URISyntaxException::class)
    override fun shouldOverrideUrlLoading(uri: Uri, view: WebView): Boolean {
        // A listener registered on the browser takes precedence; only when it declines does the
        // scheme handling below run.
        browser.overrideUrlLoadingListener?.let {
            if (it.shouldOverrideUrlLoading(uri, view)) return true
        }

        when (uri.scheme) {
            "intent" -> {
                val context = view.context
                if (uri.host == "links.example") {
                    val linkParam = uri.getQueryParameter("link")?.let {
                        Uri.parse(it)
                    }

                    linkParam?.query?.let { queryString ->
                        val miniKitDeepLink = Uri.parse(queryString)
                        if (miniKitDeepLink != null &&
                            miniKitDeepLink.scheme == "smartermove" &&
                            miniKitDeepLink.host == "findRoute"
                        ) {
                            // Both placeId and type must be present; if either is missing, control
                            // falls through to the generic intent launch below.
                            miniKitDeepLink.getQueryParameter("placeId")?.let {
                                miniKitDeepLink.getQueryParameter("type")?.let { type ->
                                    browser.webviewLinkListener?.onPlaceLinkClicked(it, type)
                                    return true
                                }
                            }
                        }
                    }
                }

                // Declared outside the try so the ActivityNotFoundException handler can read the
                // package of an intent that parsed but found no activity.
                var intent: Intent? = null
                return try {
                    intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector, together with the browsable category, means
                    // the launch resolves by intent filters rather than by a component named
                    // inside the URI.
                    intent.component = null
                    intent.selector = null
                    // Assignment replaces any flags parsed from the URI with
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    var fallbackUrl: String? = null
                    // A non-empty package name leads to that package's market details page; with
                    // no package, the toast listener is shown instead.
                    if (!intent?.getPackage().isNullOrEmpty()) {
                        fallbackUrl = intent?.getPackage()
                    }
                    if (fallbackUrl != null) {
                        try {
                            val marketIntent = Intent("android.intent.action.VIEW")
                            marketIntent.data =
                                Uri.parse("market://details?id=$fallbackUrl")
                            context.startActivity(marketIntent)
                        } catch (ignore: ActivityNotFoundException) {
                            browser.toastListener?.let {
                                context.getString(R.string.toast_error_market_application_not_found)
                                it.show()
                            }
                        }
                    } else {
                        browser.toastListener?.let {
                            context.getString(R.string.toast_install_app)
                            it.show()
                        }
                    }
                    // Returns true even when nothing launched, so the web view never loads the
                    // intent URI itself.
                    true
                } catch (e: URISyntaxException) {
                    // A URI that Intent.parseUri rejects is left to the web view.
                    false
                }
            }
            "market" -> {
                val context = view.context
                // Here a URISyntaxException is not caught and propagates to the caller, as the
                // @Throws annotation declares.
                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
                return true
            }
            // 문자나 메일보내기를 외부앱에서 처리되도록 한다.
            "tel" -> {
                val context = view.context
                // tel uses ACTION_DIAL while sms and mailto use ACTION_SENDTO, all through
                // startExternalIntent with the view's context.
                DSWebBrowser.startExternalIntent(
                    browser,
                    context,
                    Intent.ACTION_DIAL,
                    uri
                )
                return true
            }
            "sms" -> {
                val context = view.context
                DSWebBrowser.startExternalIntent(
                    browser,
                    context,
                    Intent.ACTION_SENDTO,
                    uri
                )
                return true
            }
            "mailto" -> {
                val context = view.context
                DSWebBrowser.startExternalIntent(
                    browser,
                    context,
                    Intent.ACTION_SENDTO,
                    uri
                )
                return true
            }
        }

        val deepLinkText = PhoneFormatter.normalize(uri.toString())
        val idx = deepLinkText.indexOf("smartermove://")
        if (idx != -1) {
            val url = deepLinkText.substring(idx)
            val deepLink = Uri.parse(url)
            if (deepLink.host == "findRoute") {
                deepLink.getQueryParameter("placeId")?.let {
                    deepLink.getQueryParameter("type")?.let { type ->
                        browser.webviewLinkListener?.onPlaceLinkClicked(
                            it,
                            type
                        )
                        return true
                    }
                }
            }
        }
        // Uses the constructor context, not the view's; contains is a substring test, so with base
        // host a.com, b.com opens externally while sub.a.com stays in the web view.
        if(!(uri.host?.contains(DSWebBrowser.baseHostOf(browser))).orFalse()) {
            DSWebBrowser.startExternalIntent(
                browser,
                context,
                Intent.ACTION_VIEW,
                uri
            )
            return true
        }

        return false
    }
}
