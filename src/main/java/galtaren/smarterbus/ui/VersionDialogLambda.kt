/*
 * Shows a VersionUpdateDialog for the given data and version info. Only the ds1 callback, which
 * holds the continuation, can resume it, short of cancellation. When either input is null, it
 * resumes with false at once and shows nothing. LaunchSplashJobLambda ignores the Boolean.
 */
package galtaren.smarterbus.ui

import androidx.fragment.app.FragmentActivity

import com.talrevia.mapsdk.ds1

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.dialogs.VersionUpdateDialog

internal class VersionDialogLambda(private val fragment: SplashFragment, private val data: Data?, private val versionInfo: VersionInfo?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        if (this.data != null && this.versionInfo != null) {
            // requireActivity throws IllegalStateException when the fragment is not attached,
            // unlike the nullable activity the other dialogs use.
            val activity: FragmentActivity = fragment.requireActivity()
            val dialog: VersionUpdateDialog = VersionUpdateDialog(activity, this.versionInfo, this.data)
            val callback = ds1(continuation)
            dialog.callback = callback
            dialog.show()
        } else {
            continuation.resume(false)
        }
    }
}
