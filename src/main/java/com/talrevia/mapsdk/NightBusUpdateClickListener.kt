package com.talrevia.mapsdk

import android.view.View
import androidx.fragment.app.Fragment
import galtaren.smarterbus.managers.IntentHelper

/** "Update" button of the night bus app-update dialog: opens this app's market page. */
class NightBusUpdateClickListener(private val owner: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = owner.context ?: return
        IntentHelper.goMarket(context, context.packageName)
    }
}
