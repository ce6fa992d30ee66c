/*
 * Shows a dialog where the user picks the bus arrival text color from a two-column grid of six
 * palette colors. The stored current color is passed to the adapter. Before a new dialog is
 * created, CustomAlertDialog is asked to dismiss any dialog with the same tag.
 */
package galtaren.smarterbus.ui.settings

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.ColorPalette
import com.talrevia.mapsdk.CustomAlertDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.adapter.BusArrivalTextColorAdapter

internal fun SettingFragment.showArrivalTextColorDialog(currentColor: Int, uiSetting: SettingFragment) {
    val view = LayoutInflater.from(context).inflate(R.layout.setting_dialog_recycler, null)
    val recyclerView = view.findViewById<RecyclerView>(R.id.list)
    // With two columns, the six colors lay out as three rows.
    recyclerView.layoutManager = GridLayoutManager(context, 2)
    // ColorPalette.colors needs at least six valid color strings; Color.parseColor throws on a bad one.
    val adapter = BusArrivalTextColorAdapter(List(6) { Color.parseColor(ColorPalette.colors[it]) }, currentColor).apply {
        setHasStableIds(true)
    }
    recyclerView.adapter = adapter
    val tag = "arrivalTextColorDialog"
    // The tag is fixed, so reopening the dialog first closes any dialog already open under this
    // tag.
    CustomAlertDialog.dismissMatching(tag)
    CustomAlertDialog.create(requireActivity(), tag).apply {
        setTitle("버스 도착시간 텍스트 색상")
        addContentView(view)
        showNegativeButton("취소")
        // Only the confirm button gets a listener here. It receives the fragment, this dialog, the
        // adapter and uiSetting; cancel has no listener attached.
        showPositiveButton("확인").setOnClickListener(PlaceSearchConfirmClickListener(this@showArrivalTextColorDialog, this, adapter, uiSetting))
        setCancelable(true)
        show()
    }
}
