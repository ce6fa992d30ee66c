package com.belmeto.android.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The lint check is suppressed, so callers must already hold location permission.
 */
@SuppressLint("MissingPermission")
class DSLocationManager(
    val context: Context
) {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    fun getLastLocationFlow(): Flow<Location?>? = flow {
        // Emits null when no location is cached; a failed task's exception propagates through the
        // flow.
        emit(fusedLocationClient.lastLocation.await())
    }
}
