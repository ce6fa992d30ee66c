/*
 * Builds a dialog from dialog_app_update with two buttons and suspends the calling coroutine. Each
 * listener object is given the continuation, and nothing here resumes it, so the Boolean comes
 * from one of them or the coroutine ends by cancellation. LaunchSplashJobLambda treats true as the
 * store-and-finish path.
 */
package galtaren.smarterbus.ui

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.talrevia.mapsdk.es1
import com.talrevia.mapsdk.fs1
import com.talrevia.mapsdk.uq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import galtaren.smarterbus.R

// Shows the app update dialog and resumes with the button the user picked.
internal class AppUpdateDialogLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        val activity: FragmentActivity? = fragment.activity
        val builder: uq.a = uq.a(activity)
        // With a null root, the layout's own root layout params are not applied from any parent.
        builder.i = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null)
        val laterListener = es1(continuation)
        builder.g = "나중에"
        builder.h = laterListener
        val updateListener = fs1(continuation)
        builder.d = "업데이트"
        builder.e = -65536
        builder.f = updateListener
        builder.d()
    }
}
