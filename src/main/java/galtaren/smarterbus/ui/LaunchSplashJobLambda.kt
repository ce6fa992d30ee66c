/*
 * Decides where the splash screen goes once the startup requests finish. It may show an app update
 * dialog, then may show the database dialogs, and then saves the launch state and opens the main
 * screen. The app update path can instead end the activity first.
 */
package galtaren.smarterbus.ui

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import com.talrevia.mapsdk.br
import com.talrevia.mapsdk.om0
import com.talrevia.mapsdk.sv0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import galtaren.smarterbus.data.VersionInfo

internal class LaunchSplashJobLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runBlocking waits for every child of its scope, so this thread is held until the config,
        // line news and update info jobs all end. await then returns the already completed result.
        val versionInfo: VersionInfo? = runBlocking(block = VersionInfoScopeLambda(fragment)).await()
        // Both keys default to true, so a missing is_latest_version means no dialog. The dialog
        // shows only when is_latest_version is false and pref_use_update_popup is true or missing.
        if (!PreferenceManager.getDefaultSharedPreferences(fragment.activity!!.applicationContext)
                .getBoolean("is_latest_version", true)
            && PreferenceManager.getDefaultSharedPreferences(fragment.activity!!.applicationContext)
                .getBoolean("pref_use_update_popup", true)
        ) {
            val update: Boolean = withContext(sv0.a, AppUpdateDialogLambda(fragment))
            if (update) {
                // Opens the store page for this package and closes the app.
                val activity: FragmentActivity? = fragment.activity
                val context: Context? = fragment.activity
                om0.c(activity, context?.packageName)
                fragment.activity?.finish()
                return
            }
        }
        val data = Data.instance(fragment.requireContext())
        // A null versionInfo, or br.c returning false, skips both database dialogs and goes
        // straight to the main screen.
        if (versionInfo == null || !br.c(data, versionInfo)) {
            fragment.saveLaunchState()
            fragment.openMainScreen()
            return
        }
        val download: Boolean = withContext(sv0.a, UpdateDbDialogLambda(fragment, versionInfo))
        if (download) {
            withContext(sv0.a, VersionDialogLambda(fragment, data, versionInfo))
        }
        fragment.saveLaunchState()
        fragment.openMainScreen()
    }
}
