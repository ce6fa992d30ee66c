package galtaren.smarterbus.ui.commutealarm

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.SharedPreferencesProvider

/**
 * "toggle_vibe_active" of the commute alarm settings: flips the vibration flag and stores it in
 * "pref_setting_alarm_work" (0 when vibration turns on, 3 when it turns off).
 */
internal class AlarmVibeToggleListener(
    private val viewModel: MiniViewModel,
    private val fragment: WorkAlarmSettingFragment
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Throws when the flag was never put into values.
        val isActive = viewModel.values["is_alarm_vibe_active"] as Boolean
        // A null editor skips the write, but the flag still flips.
        SharedPreferencesProvider.getEditor(fragment.context)?.apply {
            putInt("pref_setting_alarm_work", if (isActive) 3 else 0)
            commit()
        }
        viewModel.putValue(!isActive, "is_alarm_vibe_active")
        return null
    }
}
