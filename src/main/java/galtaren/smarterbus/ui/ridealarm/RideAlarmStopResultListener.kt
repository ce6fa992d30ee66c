package galtaren.smarterbus.ui.ridealarm

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import galtaren.smarterbus.data.item.BusStopItem

/**
 * Takes the stop picked in the child stop list (RESULT_KEY_STOP_ITEM): removes the stop list and
 * keeps the stop in the view model's saved state as the ride-on stop.
 */
class RideAlarmStopResultListener(val fragment: RideAlarmFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without the stop item is ignored.
        val selectedItem = result.getSerializable("BUNDLE_KEY_STOP_ITEM") as? BusStopItem ?: return
        val ft = fragment.childFragmentManager.beginTransaction()
        fragment.stopListFragment?.let { ft.remove(it) }
        ft.commitAllowingStateLoss()
        fragment.viewModel.savedStateHandle["ARG_KEY_RIDE_ON_STOP"] = selectedItem
    }
}
