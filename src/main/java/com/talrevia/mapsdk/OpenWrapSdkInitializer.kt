/*
 * Sdk implementation whose initialize registers a store listing URL with OpenWrapSDK through
 * POBApplicationInfo. It then sets the SDK's log level to Off.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.sdk.Sdk
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import java.net.URL

class OpenWrapSdkInitializer : Sdk {
    override fun initialize(context: Context) {
        val info = POBApplicationInfo().apply {
            storeURL = URL("https://play.google.com/store/apps/details?id=com.example.transitapp")
        }

        OpenWrapSDK.setApplicationInfo(info)
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Off)
    }
}
