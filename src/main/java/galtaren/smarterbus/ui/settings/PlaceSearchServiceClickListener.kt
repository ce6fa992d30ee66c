/*
 * On click, launches updatePlaceSearchService with the chosen service type in the view lifecycle
 * scope, then refreshes settings and dismisses the dialog.
 */
package galtaren.smarterbus.ui.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.CustomAlertDialog
import kotlinx.coroutines.launch

class PlaceSearchServiceClickListener(val fragment: SettingFragment, val serviceType: Int, val dialog: CustomAlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        this.fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.updatePlaceSearchService(serviceType)
        }
        // The update is launched, not awaited, so this runs right after.
        fragment.refreshSettings()
        dialog.dismiss()
    }
}
