// A stand-in for the Adrop SDK entry point (io.adrop.ads.AdropSdk), whose copy in src/main/java cannot
// compile (its config, network, metrics and cache classes are minified pieces). initialize() only
// records the mode: no ad is ever requested, so every Adrop ad answers "no fill".
package io.adrop.ads

import android.app.Application

object AdropSdk {
    @JvmStatic
    var productionMode: Boolean = false

    @JvmStatic
    fun initialize(context: Application, productionMode: Boolean) {
        AdropSdk.productionMode = productionMode
    }
}
