/*
 * Sets secondaryText's max width to half the view width minus both paddings: 400 wide with 10 and
 * 10 gives 180.
 */
package com.talrevia.mapsdk

import android.view.View

internal class MaxWidthUpdater(
    private val view: View, private val host: RideAlarmRouteDirectionBinding ) : Runnable {
    override fun run() {
        host.secondaryText.maxWidth = view.width / 2 - view.paddingLeft - view.paddingRight
    }
}
