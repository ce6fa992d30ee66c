/*
 * Starts HyBid with a fixed app token and the held application, then turns off test mode, location
 * tracking and location updates.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.sdk.Sdk
import net.pubnative.lite.sdk.HyBid
import galtaren.smarterbus.App

class PubnativeSdkInitializer(val application: App) : Sdk {
    override fun initialize(context: Context) {
        HyBid.initialize("YOUR_HYBID_APP_TOKEN", application)
        HyBid.setTestMode(false)
        HyBid.setLocationTrackingEnabled(false)
        HyBid.setLocationUpdatesEnabled(false)
    }
}
