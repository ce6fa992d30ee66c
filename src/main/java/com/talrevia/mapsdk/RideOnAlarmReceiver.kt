/*
 * Receives ride-on alarm broadcasts, reads the event parameters stored under "KEY_STATE" and
 * passes them to the registrar's eventListener.
 */
package com.talrevia.mapsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import galtaren.smarterbus.service.rideon.RideOnAlarmServiceEventParams

internal class RideOnAlarmReceiver(val callback: RideOnAlarmRegistrar) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val state = intent?.let {
            IntentExtras.get(it, "KEY_STATE", RideOnAlarmServiceEventParams::class.java)
        }

        // A missing intent or extra skips the callback.
        state?.let { callback.eventListener(it) }
    }
}
