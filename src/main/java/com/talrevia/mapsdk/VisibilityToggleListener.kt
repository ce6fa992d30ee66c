/*
 * Click handler that toggles the activity's content frame: a visible frame is hidden, and any
 * other visibility shows it.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.content.ContentsActivity

class VisibilityToggleListener(val activity: ContentsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.binding.contentFrame.visibility == View.VISIBLE) {
            activity.setContentVisible(false)

        } else {
            activity.setContentVisible(true)
        }

    }

}
