package com.belmeto.android.common.util

import android.content.Context
import com.belmeto.android.common.map.entity.DoppelLatLng
import kotlinx.coroutines.flow.Flow

/**
 * The device's last known location for view models; a cold flow that emits one value per
 * collection (null without permission, with a provider off, or with no fix).
 */
class LocationProvider(context: Context) {
    private val locationManager = DSLocationManager(context)

    fun lastLocationFlow(): Flow<DoppelLatLng?> = locationManager.getLastLocationFlow()
}
