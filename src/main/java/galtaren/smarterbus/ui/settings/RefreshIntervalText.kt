/*
 * Sets the terms text to the label RefreshIntervalLabel returns for the interval.
 */
package galtaren.smarterbus.ui.settings

import com.talrevia.mapsdk.RefreshIntervalLabel
import galtaren.smarterbus.domain.pref.entity.RefreshInterval

internal fun SettingFragment.showRefreshInterval(it: RefreshInterval) {
    binding.termsText.setText(RefreshIntervalLabel.of(it))
}
