/*
 * Each invoke builds a new RideAlarmViewModel from the fragment's activity, plus ViewGroupProvider
 * and ServiceBindingCallback wrappers around the same fragment.
 */
package com.talrevia.mapsdk

import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

/**
 * 승하차 알림 프래그먼트의 RideAlarmViewModel 생성
 */
class RideAlarmViewModelInitializer(private val fragment: RideAlarmFragment) : () -> RideAlarmViewModel {
    override fun invoke(): RideAlarmViewModel {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity: FragmentActivity = fragment.requireActivity()
        return RideAlarmViewModel(
            activity,
            ViewGroupProvider(fragment),
            ServiceBindingCallback(fragment)
        )
    }
}
