package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.ui.settings.SettingFragment

/**
 * "Update" button of the settings screen's app-update dialog: opens the app's market page, as
 * the older settings screen's update_click does. Written from its one caller, UpdateDialogFunction.
 */
class UpdateDialogClickListener(private val screen: SettingFragment, private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentHelper.goMarket(screen.activity, "galtaren.smarterbus")
    }
}
