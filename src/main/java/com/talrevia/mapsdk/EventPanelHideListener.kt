/*
 * Hides the event activity's frame layout by setting INVISIBLE directly, not through
 * setPanelVisible.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.event.EventActivity

class EventPanelHideListener(val activity: EventActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.frameLayout.visibility = View.INVISIBLE
    }
}
