/*
 * Helpers for starting other activities: dialing, opening a store page, opening a URL, or
 * launching an app by intent URI or package name. If the app is missing, they show a dialog
 * instead, and its positive button takes the user to the install page. openOrPromptInstall chains
 * the others in a fixed order: install check, then the intent URI, then the fallback URL, then the
 * package launcher. Each later step runs only when every earlier one failed. Most helpers call
 * resolveActivity or catch exceptions first, so a missing handler ends quietly instead of
 * crashing.
 */
@file:JvmName("IntentUtilsKt")

package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException

internal fun dialPhone(context: Context?, phoneNumber: String) {
    if (context == null) return
    val intent = Intent(Intent.ACTION_DIAL).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The caller's string becomes the data URI unchanged, so it must already hold the full
        // dial URI.
        data = Uri.parse("$phoneNumber")
    }
    // Skipping the start when nothing resolves avoids an ActivityNotFoundException on devices
    // without a dialer.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

internal fun buildMarketIntent(intentId: String?) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$intentId")
).apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

internal fun openMarketPage(context: ContextWrapper?, intentId: String?) {
    val intent = buildMarketIntent(intentId)
    // A null context throws here, unlike dialPhone, which just returns.
    if (intent.resolveActivity(context!!.packageManager) != null) {
        context.startActivity(intent)
    }
}

internal fun isAppInstalled(context: ContextWrapper?, intentId: String?): Boolean {
    // Returns false for a null package name, a null context, or a package with no launcher
    // activity.
    return if (intentId != null) context?.packageManager?.getLaunchIntentForPackage(intentId) != null else false
}

internal fun openOrPromptInstall(
    context: ContextWrapper?,
    appName: String?,
    appPackage: String?,
    primaryUri: String?,
    fallbackUri: String?
) {
    if (isAppInstalled(context, appPackage)) {
        // Short-circuiting sets the order. The fallback URL is tried only when the intent URI
        // fails, and the launcher only when both fail and a package name exists.
        if (!startIntentUri(context, primaryUri)
            && (fallbackUri.isNullOrEmpty() || !openViewUrl(context, fallbackUri))
            && !appPackage.isNullOrEmpty()
        ) {
            launchOrPromptInstall(context, appPackage, appName)
        }
    } else {
        val message = "$appName 앱 설치 페이지로 이동합니다.\n이동하겠습니까?"
        // The positive button's listener is given the package, and the negative button only closes
        // the dialog.
        val builder = CommonDialog.Builder(context).apply {
            this.message = message
            setNegativeButton()
            setPositiveButton(listener = ExternalLinkClickListener(context, appPackage))
        }
        builder.show()
    }
}

internal fun openSubwayApp(activity: FragmentActivity, regionCode: String?, stationCode: String?) {
    if (isAppInstalled(activity, "galtaRen.SmarterSubway")) {
        // regionCode and stationCode are joined with no separator, so "1" and "0150" give
        // regionCode=10150.
        activity.startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "smartersubway://open/station?regionCode=" + regionCode + "" + stationCode
                        )
                )
        )
    } else {
        val dialog = CustomAlertDialog.createDialog(
                activity,
                "",
                "지하철종결자 앱 설치 페이지로 이동합니다.\n설치하시겠습니까?"
        )
        // One listener both dismisses the dialog and carries the activity to open the install
        // page.
        dialog.showPositiveButton("").setOnClickListener(
                DismissAndOpenClickListener(
                    dialog,
                    activity
                )
        )
        dialog.show()
    }
}

/**
 * Returns true only after an activity was started. It returns false for a null context, an empty
 * URI, a parse failure or no matching activity, and any other exception propagates.
 */
internal fun startIntentUri(context: Context?, intentUri: String?): Boolean {
    try {
        if (context != null && !intentUri.isNullOrEmpty()) {
            val intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)
            if (intent != null) {
                // Adding BROWSABLE and clearing the selector and component forces resolution
                // through intent filters, so the URI cannot name a specific component directly.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.selector = null
                intent.component = null
                context.startActivity(intent)
                return true
            }
            return false
        }
        return false
    } catch (e: ActivityNotFoundException) {
        return false
    } catch (e: URISyntaxException) {
        return false
    }
}

internal fun openViewUrl(context: ContextWrapper?, viewUrl: String?): Boolean {
    return try {
        // With a null context the safe call skips the start, yet the function still returns true.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewUrl)))
        true
    } catch (e: Exception) {
        return false
    }
}

@JvmOverloads
internal fun launchOrPromptInstall(
    context: ContextWrapper?,
    packageName: String,
    introText: String? = null
) {
    if (context == null || TextUtils.isEmpty(packageName)) return
    // The result is null when the package is not installed or has no launcher activity, and that
    // case leads to the install dialog.
    val intent = context.packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } else {
        val builder = CommonDialog.Builder(context).apply {
            // A present introText is followed by a space, so "Map" gives "Map " plus the fixed
            // prompt, while null adds nothing.
            message = "${introText?.plus(" ") ?: ""}앱 설치 페이지로 이동합니다.\n이동하겠습니까?"
            setNegativeButton()
            setPositiveButton(listener = ExternalLinkClickListener(context, packageName))
        }
        builder.show()
    }
}
