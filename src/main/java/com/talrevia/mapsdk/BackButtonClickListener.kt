package com.talrevia.mapsdk

import android.view.View

/**
 * Back button of the commute alarm setting screen: pops the fragment back stack.
 */
class BackButtonClickListener(private val fragment: WorkAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}
