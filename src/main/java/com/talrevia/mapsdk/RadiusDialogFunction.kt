/*
 * Opens a single-choice dialog of search radii for a NearbySearchFragment, but only when the
 * device has an active network with Wi-Fi, cellular or Ethernet transport. Without one it shows a
 * toast and returns with no dialog. The dialog marks the fragment's current radius as selected and
 * sends clicks to a RadiusSelectionListener bound to the same fragment.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.data.nearbysearch.Radius
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment
import galtaren.smarterbus.utils.toast

class RadiusDialogFunction(
    val fragment: NearbySearchFragment
) : Function<Array<Any>, Unit> {

    override fun apply(objects: Array<Any>): Unit {
        val radiusItems = NearbySearchFragment.RADIUS_ITEMS

        fun Context.isConnectedToNetwork(): Boolean {
            // A missing ConnectivityManager, active network or capabilities object makes this
            // return false.
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = cm?.activeNetwork
            val caps = cm?.getNetworkCapabilities(network)
            return cm != null && caps != null && (
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        }

        fun FragmentActivity.requireInternetConnection() {
            toast(
                "인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요."
            )
        }

        // Comparing with true also treats a detached fragment, whose context is null, as offline.
        if (fragment.context?.isConnectedToNetwork() != true) {
            fragment.activity?.requireInternetConnection()
            return
        }

        SingleSelectableListDialog<Radius>(fragment.requireContext()).apply {
            title = "검색 반경 선택"
            items = radiusItems
            // mRadius may be null, leaving no item preselected.
            selectedItem = fragment.binding.mRadius?.item
            itemClickListener = RadiusSelectionListener(fragment)
        }.show()
    }
}
