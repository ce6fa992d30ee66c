package galtaren.smarterbus.service

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.FavoriteItemComparator
import com.talrevia.mapsdk.InvokingComparator
import com.talrevia.mapsdk.NoopExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WidgetStopItem

class Widget4x2ArriveListener(
    private val stopItem: WidgetStopItem,
    private val context: Context,
    private val appWidgetId: Int,
    private val widgetProvider: WidgetProvider4x2
) : BusData.GetArriveInfoListener {
    override fun onComplete(list: List<FavoriteAndHistoryItem>) {
        // The list is sorted with FavoriteItemComparator before it is passed to WidgetUtil.write4x2WidgetInfo, so the stored item
        // already holds the sorted order.
        stopItem.favoriteItemList = list as ArrayList<FavoriteAndHistoryItem>?
        stopItem.favoriteItemList.sortWith(InvokingComparator(FavoriteItemComparator()))
        // Runs before the data-change notice below, which makes WidgetService4x2's factory reload
        // through WidgetUtil.get4x2Item.
        WidgetUtil.write4x2WidgetInfo(context, appWidgetId, stopItem)
        
        CoroutineScope(Dispatchers.Default + NoopExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            widgetProvider.showResult(context, appWidgetId)
        }
        
        // Triggers onDataSetChanged in the listView factory, which then rebuilds every row.
        AppWidgetManager.getInstance(context)?.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listView)
    }
}
