/*
 * Handles a refresh interval choice: it checks the interval's value against the supported seconds
 * and writes it, or 30 if unsupported, to shared preferences. Then it launches saveRefreshInterval
 * with the interval object, refreshes settings and dismisses the dialog.
 */
package galtaren.smarterbus.ui.settings

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.SettingConstants
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.SharedPreferencesProvider
import kotlinx.coroutines.launch
import galtaren.smarterbus.domain.pref.entity.RefreshInterval

class RefreshIntervalClickListener(val fragment: SettingFragment, val interval: RefreshInterval, val dialog: CustomAlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        var context = this.fragment.requireContext()
        var value = this.interval.value
        // Flag set to 1 once any checked entry equals value, and never reset.
        var found = 0
        var index = 0
        // Checks exactly four entries of SettingConstants.refreshIntervalSeconds, which must hold at least four.
        while (index < 4) {
            if (SettingConstants.refreshIntervalSeconds[index] == value) {
                found = 1
            }
            index++
        }
        // Fall back to 30 when the value is not one of the supported intervals
        if (found == 0) {
            value = 30
        }
        // When no editor comes back, the preference write is skipped entirely.
        var editor: SharedPreferences.Editor? = SharedPreferencesProvider.getEditor(context)
        if (editor != null) {
            editor.putInt("setting_refresh_time", value)
            // commit writes synchronously on the click thread, so the stored value is in place
            // before refreshSettings runs.
            editor.commit()
        }
        var host = fragment
        host.viewLifecycleOwner.lifecycleScope.launch {
            // Receives the interval object unchanged, so an unsupported value goes to preferences
            // as 30 but reaches here as chosen.
            host.saveRefreshInterval(interval)
        }
        host.refreshSettings()
        dialog.dismiss()
    }
}
