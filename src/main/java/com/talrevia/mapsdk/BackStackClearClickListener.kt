/*
 * Click handler that reaches the activity's fragment manager through the route fragment's view
 * model, then trims the back stack.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.route.DetailRouteFragment

internal class BackStackClearClickListener(private val fragment: DetailRouteFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = fragment.vm
        val fm = vm.currentFragment.activity?.supportFragmentManager
        // Pops every back stack entry above the one named "main".
        var i = fm?.backStackEntryCount!! - 1
        // popBackStack only queues a pop, so the index steps down by itself; with no "main" entry,
        // every entry is popped.
        while (-1 < i && fm.getBackStackEntryAt(i).name != "main") {
            try {
                fm.popBackStack()
            } catch (e: Exception) {
            }
            i--
        }
    }
}
