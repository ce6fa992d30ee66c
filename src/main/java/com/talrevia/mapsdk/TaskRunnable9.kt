/*
 * Runs one of two stored tasks, picked by kind: 0 invokes a function, and any other value calls
 * d() on an h80.
 */
package com.talrevia.mapsdk

import com.naver.ads.internal.video.h80

class TaskRunnable9(@JvmField val obj: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (obj as Function0<Unit>).invoke()
            }

            else -> {
                (obj as h80).d()
            }
        }
    }
}
