package galtaren.smarterbus.ui.settings

import com.talrevia.mapsdk.xg1
import galtaren.smarterbus.domain.pref.entity.RefreshInterval

/**
 * This touches a view, so it must run on the main thread.
 */
internal fun SettingFragment.showRefreshInterval(it: RefreshInterval) {
    binding.termsText.setText(xg1.a(it))
}
