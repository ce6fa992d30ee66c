/*
 * Receives ride-off alarm broadcasts, reads the event parameters stored under "KEY_STATE" and
 * passes them to the registrar's eventListener.
 */
package com.talrevia.mapsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceEventParams

internal class RideOffAlarmReceiver(val callback: RideOffAlarmRegistrar) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val state = intent?.let {
            IntentExtras.get(it, "KEY_STATE", RideOffAlarmServiceEventParams::class.java)
        }

        // A missing intent or extra skips the callback.
        state?.let { callback.eventListener(it) }
    }
}
