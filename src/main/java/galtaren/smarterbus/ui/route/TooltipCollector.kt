/*
 * Shows the stop-selection tooltip each time the flow emits. The route name is formatted into the
 * text, or empty if there is no route. The tooltip is anchored 15 dp from footerView and tied to
 * the view lifecycle, and it is kept in tooltipDialog so it can be dismissed later.
 */
package galtaren.smarterbus.ui.route

import android.view.View
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.BusRouteDetailBinding
import com.talrevia.mapsdk.TooltipManager
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R

class TooltipCollector(private val fragment: DetailRouteFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val routeName = fragment.busRouteItem?.busRouteName ?: ""
        val context = fragment.requireContext()
        val viewLifecycle = fragment.viewLifecycleOwner
        val text = AppResources.getFormattedString(R.string.tooltip_select_busstop, routeName)
        val targetView: View = (fragment.binding as BusRouteDetailBinding).footerView
        fragment.tooltipDialog = TooltipManager.showTooltip(context, viewLifecycle, text = text, anchorView = targetView, verticalOffsetDp = 15)
    }
}
