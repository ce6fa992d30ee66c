/*
 * One listener class serves three kinds of click and picks its action by kind. Kind 0, and any
 * value other than 0 or 1, passes the clicked view to a handler. Kind 1 runs the menu's settings
 * navigation.
 */
package com.talrevia.mapsdk

import android.view.View

import com.talsalio.mini.MiniType

import net.pubnative.lite.sdk.views.cta.HyBidCTAView

import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.menu.MenuFragment

class SwitchingClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> HyBidCTAView.b(target as HyBidCTAView, v)
            1 -> {
                MenuFragmentSetAdapter(target as MenuFragment)
            }
            else -> com.applovin.impl.p.a(target as com.applovin.impl.p, v)
        }
    }
}

/**
 * Goes back through the Router first. Then it creates the cover screen in main_container and
 * invokes its callback, both under the tag setting.
 */
private inline fun MenuFragmentSetAdapter(menuFragment: MenuFragment) {
    val viewModel = menuFragment.viewModel
    Router.goBack(viewModel)
    menuFragment.viewModel.createScreen(MiniType.cover,
        R.id.main_container,
        "setting")
        .invokeCallback("setting")
}
