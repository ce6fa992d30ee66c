package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.event.EventActivity

class EventPanelToggleListener(val activity: EventActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Same as back: a visible panel is hidden (which finishes), any other state shows it.
        if (activity.binding.frameLayout.visibility == View.VISIBLE) {
            activity.setPanelVisible(false)
        } else {
            activity.setPanelVisible(true)
        }
    }
}
