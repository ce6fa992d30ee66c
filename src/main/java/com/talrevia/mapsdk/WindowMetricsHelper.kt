/*
 * Static forwarders to the window library's metrics calculator. One method returns the shared
 * calculator. Two test-only hooks replace the decorator applied to that calculator or reset it.
 */
package com.talrevia.mapsdk

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

object WindowMetricsHelper {
    @JvmStatic
    fun getMetricsCalculator(): WindowMetricsCalculator {
        return WindowMetricsCalculator.getOrCreate()
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun overrideDecorator(decorator: WindowMetricsCalculatorDecorator) {
        return WindowMetricsCalculator.overrideDecorator(decorator)
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun resetMetricsCalculator() {
        return WindowMetricsCalculator.reset()
    }
}
