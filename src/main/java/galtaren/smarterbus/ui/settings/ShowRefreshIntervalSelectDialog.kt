/*
 * Builds a single-choice dialog for the automatic refresh interval. It takes the current value as
 * the first emission of the preference flow, then on the main thread inflates a container with one
 * data-bound row per RefreshInterval entry, labelled by RefreshIntervalLabel. Each row's
 * RefreshIntervalClickListener carries that entry and the dialog.
 */
package galtaren.smarterbus.ui.settings

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.ButtonTextBinding
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.RefreshIntervalLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.domain.pref.entity.RefreshInterval

internal suspend fun SettingFragment.showRefreshIntervalSelectDialog() {
    // first() suspends until the flow emits once and then stops collecting, so the dialog reflects
    // a snapshot rather than live updates.
    val interval = settingUsecase.repository.dataSource.settingPreference.getRefreshInterval().first()
    withContext(Dispatchers.Main) {
        val dialogView = layoutInflater.inflate(R.layout.setting_dialog_container, null)
        CustomAlertDialog.dismissMatching("refreshDialog")
        val dialog = CustomAlertDialog.create(requireActivity(), "refreshDialog").apply {
            setTitle("자동 새로 고침 주기")
            addContentView(dialogView)
            showNegativeButton("취소")
            setCancelable(true)
        }
        val listLayout = dialogView.findViewById<LinearLayout>(R.id.listLayout)
        // Removes any children the container layout defines itself, so the list holds only the
        // generated rows.
        listLayout.removeAllViews()
        RefreshInterval.entries.forEach {
            val rowBinding = DataBindingUtil.inflate<ButtonTextBinding>(
                layoutInflater,
                R.layout.setting_dialog_row,
                null,
                false
            )
            rowBinding.mTitle.text = RefreshIntervalLabel.of(it)
            // Rows are matched to the stored interval by equality of entries, not by index.
            rowBinding.mButton.setImageResource(
                if(interval == it) R.drawable.bs_btn_radio_select
                else R.drawable.bs_btn_radio_normal
            )
            rowBinding.root.setOnClickListener(
                RefreshIntervalClickListener(
                    this@showRefreshIntervalSelectDialog,
                    it,
                    dialog
                )
            )
            listLayout.addView(rowBinding.root)
        }
        dialog.show()
    }
}
