package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router

/**
 * Back button of the commute alarm list's toolbar: closes the screen.
 */
class WorkAlarmClickListener(private val fragment: WorkAlarmFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.Navigation.goBack(fragment.getViewModel())
    }
}
