/*
 * Hides the activity's content frame on any click; INVISIBLE keeps its layout space.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.content.ContentsActivity

class HideOnClickListener(val activity: ContentsActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        activity.binding.run {
            contentFrame.setVisibility(View.INVISIBLE)
        }
    }
}
