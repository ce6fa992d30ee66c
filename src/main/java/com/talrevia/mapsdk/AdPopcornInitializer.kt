/*
 * Initializes the AdPopcornSSP library for a context, skipping init when the library already
 * reports itself initialized.
 */
package com.talrevia.mapsdk

import android.content.Context

import com.belmeto.ads.sdk.Sdk
import com.igaworks.ssp.AdPopcornSSP

class AdPopcornInitializer : Sdk {
    override fun initialize(context: Context) {
        if (!AdPopcornSSP.isInitialized(context)) {
            AdPopcornSSP.init(context)
        }
    }
}
