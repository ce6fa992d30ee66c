/*
 * Contract for an SDK that starts up when given an Android Context.
 */
package com.belmeto.ads.sdk

import android.content.Context

interface Sdk {

    fun initialize(context: Context)
}
