/*
 * Holds an ad placement's context, parent layout, and close and failure listeners, plus a fixed ad
 * unit id string and a 2000 ms timeout.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.widget.FrameLayout

class AdPlacement(
    val context: Context,
    val parent: FrameLayout,
    val onAdClose: AdCloseListener,
    val onFailedToReceive: AdFailedToReceiveListener,
) {
    val adUnitId = "YOUR_AD_UNIT_ID"
    val timeoutMillis = 2000L
}
