/*
 * On click, launches saveArrivalTextColor with the adapter and host fragment inside the fragment's
 * view lifecycle scope, then dismisses the dialog.
 */
package galtaren.smarterbus.ui.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.CustomAlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import galtaren.smarterbus.ui.adapter.BusArrivalTextColorAdapter
import com.talrevia.mapsdk.NoopExceptionHandler
import kotlinx.coroutines.Dispatchers

class PlaceSearchConfirmClickListener(val fragment: SettingFragment, val dialog: CustomAlertDialog, val adapter: BusArrivalTextColorAdapter, val hostFragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The Default dispatcher runs the save off the main thread, and the job is tied to the
        // view lifecycle, so destroying the view cancels it.
        this.fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + NoopExceptionHandler(CoroutineExceptionHandler.Key)) {
            fragment.saveArrivalTextColor(adapter, hostFragment)
        }
        // Dismissal follows the launch at once, without waiting for the save to finish.
        dialog.dismiss()
    }
}
