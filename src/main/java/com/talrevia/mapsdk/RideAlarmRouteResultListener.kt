package com.talrevia.mapsdk

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

/**
 * One object serves two callbacks, and the type expected of target depends on which one is called.
 */
class RideAlarmRouteResultListener(val target: Any) : ListenerSet.Event<Player.Listener>, FragmentResultListener {
    override fun invoke(listener: Player.Listener) {
        // Here target must be com.google.android.exoplayer2.f.b.
        val outer = (target as com.google.android.exoplayer2.f.b).`this$0`
        listener.g(outer.O)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without the route item is ignored.
        val selectedItem = getParcelable(result, "BUNDLE_KEY_ROUTE_ITEM", BusRouteItem::class.java) ?: return
        val fragment = target as RideAlarmFragment
        val fm = fragment.childFragmentManager
        val ft = fm.beginTransaction()
        fragment.routeListFragment?.let {  nowListFragment -> // 현재 routeListFragment 제거
            ft.remove(nowListFragment)
        }
        // Allowing state loss avoids the IllegalStateException a plain commit throws after state
        // is saved.
        ft.commitAllowingStateLoss()

        val viewModel = fragment.viewModel
        val stateHandle = viewModel.savedStateHandle
        // Kept in the saved state handle under ARG_KEY_ROUTE, so it survives recreation.
        stateHandle["ARG_KEY_ROUTE"] = selectedItem
    }
}
