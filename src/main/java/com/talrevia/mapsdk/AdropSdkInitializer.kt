/*
 * Implements Sdk by starting the external ads SDK with the stored App and flag true; the passed
 * context is ignored.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.sdk.Sdk
import galtaren.smarterbus.App

class AdropSdkInitializer(val application: App) : Sdk {
    override fun initialize(context: Context) {
        io.adrop.ads.AdropSdk.initialize(application, true)
    }
}
