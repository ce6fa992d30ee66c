/*
 * Fills dialog_update_db through data binding with the given VersionInfo and shows it as a
 * two-button dialog. Both listener objects get the continuation, and nothing here resumes it, so
 * they decide the Boolean unless the coroutine is cancelled. LaunchSplashJobLambda runs
 * VersionDialogLambda only on true.
 */
package galtaren.smarterbus.ui

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.talrevia.mapsdk.gs1
import com.talrevia.mapsdk.hs1
import com.talrevia.mapsdk.j30
import com.talrevia.mapsdk.uq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import galtaren.smarterbus.R
import galtaren.smarterbus.data.VersionInfo

// Shows the database update dialog and resumes with the button the user picked.
internal class UpdateDbDialogLambda(private val fragment: SplashFragment, private val versionInfo: VersionInfo) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        val inflater: LayoutInflater = LayoutInflater.from(fragment.activity)
        // With a null binding, d is never called and the builder gets a null view.
        val binding: j30? = DataBindingUtil.inflate(inflater, R.layout.dialog_update_db, null, false)
        binding?.d(this.versionInfo)
        val activity: FragmentActivity? = fragment.activity
        val builder: uq.a = uq.a(activity)
        builder.i = binding?.root
        val laterListener = gs1(continuation)
        builder.g = "나중에"
        builder.h = laterListener
        uq.a.c(builder, "다운로드", hs1(continuation), 2)
        builder.d()
    }
}
