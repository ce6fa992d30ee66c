/*
 * On click, turns each route the fragment has selected into a favorite entry tied to its stop and
 * stores them under the widget id. It returns RESULT_OK with that id to the host. It then
 * broadcasts an update to the dark or light 4x2 provider and finishes the activity.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import galtaren.smarterbus.appwidget.DarkWidgetProvider4x2
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WidgetStopItem
import galtaren.smarterbus.service.WidgetProvider4x2
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment

/**
 * 선택한 노선으로 위젯 설정을 저장하고 적용시켜주기 위해
 */
class SaveWidgetClickListener (private val fragment : Widget4x2SettingRouteFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Builds one entry per selected route. With no selection, an empty list is still saved.
        val favoriteList = ArrayList<FavoriteAndHistoryItem>()
        fragment.selectedRoutes.values.forEach {
            favoriteList.add(
                FavoriteAndHistoryItem().apply {
                    // Each selected value must be a BusRouteItem, or the cast throws. stopItem
                    // must be set, or the !! on the next lines throws.
                    busRouteItem = it as BusRouteItem
                    busStopItem = fragment.stopItem
                    nickName = fragment.stopItem!!.name
                    nickName2 = it.busRouteName
                    type = 2
                }
            )
        }

        val wsp = WidgetStopItem().apply {
            stopItem = fragment.stopItem
            favoriteItemList = favoriteList
        }

        // If the fragment is detached, activity is null and the !! throws before anything is
        // saved.
        WidgetFileStore.saveWidgetStopItem(fragment.activity?.applicationContext!!, fragment.appWidgetId, wsp)

        val resultValue = Intent().apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId) }
        // Returning the widget id with RESULT_OK tells the widget host that configuration
        // succeeded for this widget.
        fragment.activity?.setResult(Activity.RESULT_OK, resultValue)

        //브로드캠스트로 쏴준다.
        val updateIntent = Intent(fragment.activity?.applicationContext,  (if (fragment.isDark) DarkWidgetProvider4x2::class.java else WidgetProvider4x2::class.java))
        // The explicit component, chosen by isDark, sends this update to that one provider class.
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId)
        fragment.activity?.sendBroadcast(updateIntent)
        // Finishing after setResult delivers the result to the host.
        fragment.activity?.finish()
    }


}
