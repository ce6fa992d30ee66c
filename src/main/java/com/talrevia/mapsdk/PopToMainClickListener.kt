/*
 * Click handler that pops the activity's back stack down to the entry named main, keeping that
 * entry.
 */
package com.talrevia.mapsdk

import android.view.View

import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

class PopToMainClickListener(
    private val fragment: DetailRouteMapFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentContext = fragment.viewModel.currentFragment.activity
        // The current fragment must be attached to an activity, or !! throws.
        val fragmentManager = currentContext!!.supportFragmentManager

        // "main"을 찾을 때까지 back stack을 계속 pop 합니다.
        for (i in fragmentManager.backStackEntryCount - 1 downTo 0) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            if (entry.name == "main") {
                break
            } else {
                try {
                    fragmentManager.popBackStack()
                } catch (e: Exception) {
                }
            }
        }
    }
}
