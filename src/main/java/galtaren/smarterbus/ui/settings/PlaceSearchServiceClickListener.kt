package galtaren.smarterbus.ui.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.u50
import kotlinx.coroutines.launch

class PlaceSearchServiceClickListener(val fragment: SettingFragment, val serviceType: Int, val dialog: u50) : View.OnClickListener {
    override fun onClick(v: View) {
        this.fragment.viewLifecycleOwner.lifecycleScope.launch {
            SettingFragmentUpdatePlaceSearchService(serviceType, null, fragment)
        }
        // Runs right after launch, not after the service update finishes.
        fragment.updateSettingViews()
        dialog.dismiss()
    }
}
