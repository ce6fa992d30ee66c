/*
 * Implements Sdk with an initialize that ignores the context and does nothing.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.sdk.Sdk

class EmptyAdsSdk : Sdk {
    override fun initialize(context: Context) {
        // do nothing
    }
}
