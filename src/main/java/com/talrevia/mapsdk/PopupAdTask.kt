/*
 * Runs one of two actions chosen by taskType. 0 sets k0 on an AdropPopupAdActivity and then calls
 * a(0) on it. Any other value passes the target, which must be a WeakReference, to d8.a.
 */
package com.talrevia.mapsdk

import com.inmobi.media.d8
import io.adrop.ads.popupAd.AdropPopupAdActivity
import java.lang.ref.WeakReference

class PopupAdTask(
    val target: Any,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = target as AdropPopupAdActivity
                // The flag is set before a(0) runs, so that call already sees it.
                activity.k0 = true
                activity.a(0)
            }

            else -> {
                d8.a(target as WeakReference<*>)
            }
        }
    }
}
