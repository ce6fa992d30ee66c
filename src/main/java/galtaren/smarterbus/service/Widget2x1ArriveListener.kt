/*
 * Receives the arrival result for a 2x1 widget and passes the arrival info of the first returned
 * item to WidgetProvider2x1.showResult on a Default-dispatcher coroutine, tagged with the widget
 * id it was built for.
 */
package galtaren.smarterbus.service

import android.content.Context
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.NoopExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class Widget2x1ArriveListener(
    private val widgetProvider: WidgetProvider2x1,
    private val context: Context,
    private val appWidgetId: Int,
    item: FavoriteAndHistoryItem
) : BusData.GetArriveInfoListener {
    override fun onComplete(itemList: List<FavoriteAndHistoryItem>) {
        // Only element 0 is read, so the listener expects a non-empty list; any further items are
        // ignored.
        val arriveInfo = itemList[0].busRouteItem.arriveInfo
        // The application context is captured before launching, so the coroutine holds that
        // context rather than the one passed to the constructor.
        val applicationContext: Context = context.applicationContext
        CoroutineScope(Dispatchers.Default + NoopExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            widgetProvider.showResult(applicationContext, appWidgetId, arriveInfo)
        }
    }
}
