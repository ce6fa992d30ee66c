/*
 * Connects RideOnAlarmService to a registrar. On connect it passes the service to the optional
 * service listener, forwards non-null event parameters to the event listener, and then sets bound,
 * which disconnect clears.
 */
package com.talrevia.mapsdk

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import galtaren.smarterbus.service.RideOnAlarmService

internal class RideOnAlarmConnection(val registrar: RideOnAlarmRegistrar) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        (binder as RideOnAlarmService.RideOnServiceBinder).getService().let { service ->
            registrar.serviceListener?.invoke(service)
            service.eventParams?.let(registrar.eventListener)
        }
        registrar.bound = true
    }
    override fun onServiceDisconnected(name: ComponentName?) {
        registrar.bound = false
    }
}
