/*
 * Runs one of three actions chosen by taskType. 0 shows a load-failure toast on an
 * AdropQuestActivity, 1 calls VungleInitializer.b, and any other value refreshes a
 * MapViewHandler's state. The target must have the type its taskType expects, or the cast throws.
 */
package com.talrevia.mapsdk

import android.widget.Toast
import com.vungle.ads.internal.VungleInitializer
import io.adrop.ads.banner.AdropQuestActivity
import galtaren.smarterbus.R

class DeferredTask4(
    val target: Any,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = target as AdropQuestActivity
                Toast.makeText(activity, R.string.adrop_quest_loading_failed, Toast.LENGTH_SHORT).show()
            }
            1 -> VungleInitializer.b(target as VungleInitializer)
            else -> with(target as MapViewHandler) {
                state = state.refresh()
            }
        }
    }
}
