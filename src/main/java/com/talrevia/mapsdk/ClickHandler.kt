package com.talrevia.mapsdk

import android.content.Intent
import android.net.Uri
import android.view.View
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.web.ToolbarWebViewActivity

class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 opens this app's system settings page; kind 1 (the header back button of
        // WorkAlarmAddFragment) closes that screen. target must have the type each branch casts
        // to, or ClassCastException is thrown.
        when (kind) {
            0 -> {
                val intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", (target as ToolbarWebViewActivity).packageName, null)
                }
                (target as ToolbarWebViewActivity).startActivity(intent)
            }
            else -> {
                Router.Navigation.goBack((target as WorkAlarmAddFragment).getViewModel())
            }
        }
    }
}
