/*
 * Connects an activity to the ride-off alarm service. register listens for local update broadcasts
 * and binds the service with auto-create, and unregister removes the receiver and unbinds. The
 * receiver and connection are built with this registrar, so they can reach its listeners and flag.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceEventParams

internal class RideOffAlarmRegistrar(
    val activity: FragmentActivity,
    val eventListener: (RideOffAlarmServiceEventParams) -> Unit,
    val serviceListener: ((RideOffAlarmService) -> Unit)?,
) {

    /**
     * Must be true for unregister to unbind; this class only ever clears it.
     */
    var bound = false

    private val receiver: RideOffAlarmReceiver = RideOffAlarmReceiver(this)

    private val connection: RideOffAlarmConnection = RideOffAlarmConnection(this)

    fun register() {
        val filter = IntentFilter("galtaren.smarterbus.action.UPDATE_RIDE_OFF_ALARM")
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)

        val intent = Intent(activity, RideOffAlarmService::class.java)
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun unregister() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
        // Skipping the unbind when the service is not bound avoids the IllegalArgumentException
        // that unbindService throws for an unknown connection.
        if (bound) {
            activity.unbindService(connection)
            bound = false
        }
    }
}
