/*
 * Records the data collection states of performance monitoring and crash reporting, plus a session
 * sampling rate defaulting to 1.0.
 */
package com.talrevia.mapsdk

import com.google.firebase.sessions.DataCollectionState

data class DataCollectionStatus(
    val performance: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0
)
