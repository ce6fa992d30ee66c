/*
 * Stores the color currently held by the adapter, broadcasts that it changed, then notifies the
 * settings UI on the main thread.
 */
package galtaren.smarterbus.ui.settings

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.ui.adapter.BusArrivalTextColorAdapter

internal suspend fun SettingFragment.saveArrivalTextColor(
    adapter: BusArrivalTextColorAdapter,
    uiSetting: SettingFragment,
): Unit {
    // 버스 도착시간 텍스트 색상 변경
    settingUsecase.repository.dataSource.settingPreference.setArrivalTextColor(adapter.currentColor)
    // The intent carries only its action and no extras, so it reports the change without the
    // value; because it is sent after the save, the stored color is already updated.
    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("arrival_text_color"))
    withContext(Dispatchers.Main) { notifyUiSettingChanged(uiSetting) }
}
