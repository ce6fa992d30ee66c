/*
 * Adapts two screen actions to a single Function, with the behaviour fixed by the constructor
 * used. The NearbySearchFragment constructor opens a "nearby_bus" cover screen with the current
 * location, returning Unit, or null when there is no location. The WorkAlarmSettingFragment
 * constructor cancels any scheduled work-on alarm. It then either starts setup after the
 * notification permission is granted, or deactivates work-on and clears the stored flag. Both
 * paths cast the input to Array first.
 */
package com.talrevia.mapsdk

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.service.WorkAlarmReceiver
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

internal class MiniAction private constructor(
    private val actionType: Int,
    private val miniViewModel: MiniViewModel,
    private val fragment: Fragment,
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Input that is not an array throws ClassCastException here, before either action runs.
        val args = input as Array<*>
        return when (actionType) {
            0 -> {
                val nearbySearchFragment = fragment as NearbySearchFragment
                nearbySearchFragment.viewModel.currentLocation?.let {
                    val screen = miniViewModel.createScreen(MiniType.cover, R.id.main_container, "nearby_bus")
                    screen.setArgs(it)
                    screen.route("nearby_bus")
                    Unit
                }
            }
            else -> {
                // The screen currently shown in the mini view model must be a
                // WorkAlarmSettingFragment, or this cast throws.
                val currentFragment = miniViewModel.currentFragment as WorkAlarmSettingFragment
                val work = currentFragment.data.work()
                work.workOnTime?.let { time ->
                    val context = fragment.requireContext()
                    // AlarmManager.cancel matches an alarm by an equal PendingIntent, meaning the
                    // same request code and the same receiver intent. That is why time.pid and
                    // WorkAlarmReceiver are reused here. Android 12 (API 31) and later also
                    // require a mutability flag.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        time.pid,
                        Intent(context, WorkAlarmReceiver::class.java),
                        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pendingIntent)
                    // Cancelling the PendingIntent itself as well means a later getBroadcast call
                    // with the same request code creates a fresh one.
                    pendingIntent.cancel()
                }
                // The flag must already be stored as a Boolean; a missing entry makes the cast
                // throw.
                val isWorkOnActivated = miniViewModel.values["isWorkOnActivated"] as Boolean
                if (!isWorkOnActivated) {
                    val setupAction = WorkSetupAction(
                        miniViewModel,
                        fragment as WorkAlarmSettingFragment,
                        currentFragment,
                        work
                    )
                    // Setup runs only from the permission callback, so nothing is activated until
                    // the permission request completes.
                    PermissionHelper.requestPermissionFromFragment(
                        fragment,
                        PermissionType.NOTIFICATION
                    ) { setupAction.invoke() }
                } else {
                    work.deactivateWorkOn()
                    // Clearing the stored flag right after deactivating keeps the next toggle on
                    // the activation branch.
                    miniViewModel.putValue(false, "isWorkOnActivated")
                }
                null
            }
        }
    }

    /**
     * Type 0 selects the nearby-bus branch.
     */
    constructor(fragment: NearbySearchFragment, viewModel: MiniViewModel) : this(
        0,
        viewModel,
        fragment
    )

    /**
     * Type 1 selects the work-alarm branch.
     */
    constructor(viewModel: MiniViewModel, fragment: WorkAlarmSettingFragment) : this(1, viewModel, fragment)
}
