package com.talrevia.mapsdk

import com.vungle.ads.internal.protos.Sdk.SDKMetric

class SdkLongMetric(metricType: SDKMetric.SDKMetricType) : BaseSdkMetric(metricType) {
    /**
     * the value of this metric.
     */
    var value: Long? = null

    /**
     * @return current value or 0 if not yet set.
     */
    override fun getValue(): Long {
        // An unset metric reads as 0, never null.
        return value ?: 0
    }

    /**
     * Sets the metric to the current epoch time.
     */
    fun markTime() {
        // Replaces any accumulated value with wall-clock milliseconds.
        value = System.currentTimeMillis()
    }

    /**
     * Add to the current metric value by a specific amount
     */
    fun addValue(add: Long) {
        // Starts from 0 when unset. Long addition wraps silently on overflow.
        value = (value ?: 0) + add
    }
}
