/*
 * Forwards each pixel copy result code, with the captured flag and the completion listener, to
 * S9.a.
 */
package com.talrevia.mapsdk

import android.view.PixelCopy
import com.inmobi.media.S9
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    @JvmField val captured: Ref.BooleanRef,
    @JvmField val completeListener: S9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        S9.a(captured, completeListener, copyResult)
    }
}
