/*
 * Connects RideOffAlarmService to a registrar. On connect it gives the service to the service
 * listener, passes the service's event parameters to the event listener when they are non-null,
 * and marks the registrar bound.
 */
package com.talrevia.mapsdk

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import galtaren.smarterbus.service.RideOffAlarmService

internal class RideOffAlarmConnection(val registrar: RideOffAlarmRegistrar) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as RideOffAlarmService.RideOffServiceBinder).getService()
        registrar.serviceListener?.invoke(service)
        service.eventParams?.let(registrar.eventListener)
        // Set only after both listeners run, so bound is still false while they execute.
        registrar.bound = true
    }
    override fun onServiceDisconnected(name: ComponentName?) {
        registrar.bound = false
    }
}
