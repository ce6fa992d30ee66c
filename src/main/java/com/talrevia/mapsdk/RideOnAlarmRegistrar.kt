/*
 * Connects an activity to the ride-on alarm service by listening for local update broadcasts and
 * binding the service with auto-create. The receiver and connection are built with this registrar.
 * No method here undoes either step.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.service.rideon.RideOnAlarmServiceEventParams

internal class RideOnAlarmRegistrar(
    val activity: FragmentActivity,
    val eventListener: (RideOnAlarmServiceEventParams) -> Unit,
    val serviceListener: ((RideOnAlarmService) -> Unit)?,
) {

    var bound = false

    val receiver = RideOnAlarmReceiver(this)

    val connection = RideOnAlarmConnection(this)

    /**
     * Registers the receiver before binding, so updates broadcast while the bind is in progress
     * are still received.
     */
    fun register() {
        val filter = IntentFilter("galtaren.smarterbus.action.UPDATE_RIDE_ON_ALARM")
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)

        val intent = Intent(activity, RideOnAlarmService::class.java)
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }
}
