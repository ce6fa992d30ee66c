/*
 * Builds a single-choice dialog for the place search service. It reads the stored service first,
 * then on the main thread inflates a container, adds one row per RouteSearchService entry and
 * shows the dialog. Each row's PlaceSearchServiceClickListener holds that row's index and the
 * dialog.
 */
package galtaren.smarterbus.ui.settings

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.talrevia.mapsdk.CustomAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.domain.pref.entity.RouteSearchService

internal suspend fun SettingFragment.showPlaceServiceSelectDialog() {
    val service = settingUsecase.repository.dataSource.settingPreference.getPlaceSearchService()
    withContext(Dispatchers.Main) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.setting_dialog_container, null)
        // Called with the same tag that create receives just below, before the new dialog is
        // built.
        CustomAlertDialog.dismissMatching("placeSearchService")
        val dialog = CustomAlertDialog.create(requireActivity(), "placeSearchService").apply {
            setTitle(getString(R.string.settings_select_place_search))
            addContentView(dialogView)
            showNegativeButton("취소")
            setCancelable(true)
        }
        val listLayout = dialogView.findViewById<LinearLayout>(R.id.listLayout)
        listLayout.removeAllViews()
        RouteSearchService.entries.forEachIndexed { index, currentService ->
            val rowView = inflater.inflate(R.layout.setting_dialog_row, null)
            rowView.findViewById<TextView>(R.id.check_text).text = currentService.toText()
            // The radio shows as selected when the row index equals the stored service's ordinal,
            // so the second entry (index 1) matches ordinal 1.
            rowView.findViewById<ImageButton>(R.id.check_radio).setImageResource(
                if(index == service.ordinal) R.drawable.bs_btn_radio_select
                else R.drawable.bs_btn_radio_normal
            )
            rowView.setOnClickListener(PlaceSearchServiceClickListener(this@showPlaceServiceSelectDialog, index, dialog))
            listLayout.addView(rowView)
        }
        dialog.show()
    }
}
