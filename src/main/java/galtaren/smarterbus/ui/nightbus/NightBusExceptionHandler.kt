package galtaren.smarterbus.ui.nightbus

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.showToastRes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galtaren.smarterbus.R

// Hides the progress bar and shows a failure toast when loading the night buses fails
fun NightBusExceptionHandler(fragment: NightBusFragment) = CoroutineExceptionHandler {
    // The exception itself is ignored; view work is relaunched on Dispatchers.Main because the
    // handler may run elsewhere.
    _, _ ->
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.activity?.let {
            activity ->
            activity.showToastRes(R.string.toast_msg_api_failed)
        }
    }
}
