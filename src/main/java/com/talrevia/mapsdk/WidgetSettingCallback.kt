package com.talrevia.mapsdk

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.appwidget.DarkWidgetProvider2x1
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.service.WidgetProvider2x1
import galtaren.smarterbus.service.WidgetUtil

/**
 * "setting" (OK) action of the 2x1 widget setting screen: stores the chosen favorite for the
 * widget, confirms the configuration, asks the provider to draw it and closes the screen.
 */
class WidgetSettingCallback(
    private val fragment: WidgetSettingFragment,
    private val viewModel: MiniViewModel
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val activity = fragment.activity ?: return null
        val favorite = fragment.adapter.items?.getOrNull(fragment.selectedIndex) ?: return null
        val item = FavoriteAndHistoryItem().apply {
            busRouteItem = favorite.busRouteItem
            busStopItem = favorite.busStopItem
            nickName = favorite.nickname
            nickName2 = favorite.nickname2
            type = favorite.type
        }
        WidgetUtil.write2x1WidgetInfo(activity.applicationContext, fragment.appWidgetId, item)

        // RESULT_OK with the widget id confirms the configuration; otherwise the host drops the
        // new widget.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId))

        val provider = if (fragment.isDarkWidget) DarkWidgetProvider2x1::class.java else WidgetProvider2x1::class.java
        val update = Intent(activity.applicationContext, provider).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId)
        }
        activity.sendBroadcast(update)
        activity.finish()
        return null
    }
}
