/*
 * Click handler that picks its behavior by action code and casts owner to the fragment that code
 * expects: 1 leaves the ride alarm screen, 0 goes back from the menu and opens the main edit
 * screen, and any other code does nothing.
 */
package com.talrevia.mapsdk

import android.view.View
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.menu.MenuFragment
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

class ActionClickListener(
    val owner: Any?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                val fragment = owner as RideAlarmFragment
                val fm = fragment.activity?.supportFragmentManager
                // An empty back stack leaves nothing to pop, so the activity finishes instead; a
                // null fragment manager makes the else branch a no-op.
                if (fm != null && fm.backStackEntryCount == 0) {
                    fragment.activity?.finish()
                } else {
                    fm?.popBackStack()
                }
            }
            0 -> {
                val menuFragment = owner as MenuFragment
                Router.Navigation.goBack(menuFragment.viewModel)
                menuFragment.getViewModel().createScreen(MiniType.cover, R.id.main_container, "main_edit")
                    .routeWithFactory("main_edit", MainEditFragmentFactory())
            }
        }
    }
}
