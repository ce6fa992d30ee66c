/*
 * Initializes the InMobi SDK when the host's Sdk setup calls initialize, after first turning its
 * logging off.
 */
package com.talrevia.mapsdk

import android.content.Context

import com.belmeto.ads.sdk.Sdk
import com.inmobi.sdk.InMobiSdk

class InMobiSdkInitializer : Sdk {
    override fun initialize(context: Context) {
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.NONE)
        InMobiSdk.init(
            context,
            "YOUR_INMOBI_ACCOUNT_ID",
            null,
            InMobiInitListener()
        )
    }
}
