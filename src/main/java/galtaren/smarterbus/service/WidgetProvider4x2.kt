/*
 * Draws and refreshes a 4x2 home-screen widget for one saved bus stop, keeping the stop and its
 * favorite routes in a per-widget record read through WidgetUtil. buildRemoteViews fills the
 * shared header and click targets, and each caller then sets which of the progress bar, network
 * error, arrival list and refresh views is visible before pushing the result to AppWidgetManager.
 * A refresh tap comes back to onReceive as a "widgetRefresh2" broadcast, which shows a spinner and
 * starts an arrival fetch. showResult later swaps in the list backed by WidgetService4x2.
 * Subclasses change only the layout, the receiving class and the dark flag.
 */
package galtaren.smarterbus.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.LayoutRes

import com.talrevia.mapsdk.BaseWidgetProvider2
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.WidgetFileStore
import com.talrevia.mapsdk.IntentExtras

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.withContext

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.appwidget.DarkWidgetProvider4x2
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.UIMainActivity
import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity

/**
 * Broadcast receiver for one widget size; subclasses override providerClass and layoutId so that
 * their refresh broadcasts come back to themselves.
 */
@AndroidEntryPoint
open class WidgetProvider4x2: BaseWidgetProvider2() {
    /**
     * Filled by Hilt during super.onReceive, so it is not usable before that call.
     */
    @Inject
    lateinit var data: Data

    companion object {
        /**
         * Used both as the default when an intent has no widget id and as the guard that skips
         * updateAppWidget.
         */
        const val NO_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    open val providerClass: Class<out WidgetProvider4x2?>
        get() = WidgetProvider4x2::class.java

    @get:LayoutRes
    open val layoutId: Int
        get() = R.layout.widget4x2

    /**
     * Every UI path calls this first. When no stored record exists, the stop text and settings
     * button are left as the layout defines them, but the header and refresh clicks are still
     * wired.
     */
    fun buildRemoteViews(context: Context, widgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        val widgetStopItem = WidgetUtil.get4x2Item(context, widgetId)
        if (widgetStopItem != null) {
            // -1 marks a missing stop item so the comparison below still detects a change.
            val previousId = widgetStopItem.stopItem?._id ?: -1
            data.bus()?.updateStopItem(widgetStopItem.stopItem)
            val updatedStopItem = widgetStopItem.stopItem
            // Persist the widget item again when the stop was refreshed to another id
            if (updatedStopItem == null || previousId != updatedStopItem._id) {
                WidgetUtil.write4x2WidgetInfo(context, widgetId, widgetStopItem)
            }
            remoteViews.setTextViewText(R.id.next_stop, widgetStopItem.stopItem?.getNextStopName(data))
            // Prefers the name from a live bus-stop lookup and falls back to the stored name; if
            // both are null the text view gets null.
            val stopName = widgetStopItem.stopItem?.let { stopItem ->
                val busStop = data.bus()?.getBusStop(stopItem.localInfoId, stopItem.apiId, stopItem.arsId)
                busStop?.name
            } ?: widgetStopItem.stopItem?.name
            remoteViews.setTextViewText(R.id.name, stopName)
            remoteViews.setTextViewText(R.id.arsname, widgetStopItem.stopItem?.arsId ?: "")
            val settingIntent = Intent(context, WidgetSettingActivity::class.java)
            settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The whole record travels to the settings screen, and the request code widgetId keeps
            // one widget's settings PendingIntent apart from another's.
            settingIntent.putExtra("widgetStopItem", widgetStopItem)
            settingIntent.putExtra("isDark", this is DarkWidgetProvider4x2)
            remoteViews.setOnClickPendingIntent(
                R.id.settingBtn,
                PendingIntent.getActivity(context, widgetId, settingIntent, IntentExtras.pendingIntentFlags())
            )
        }

        val startIntent = Intent(context, UIMainActivity::class.java)
        // This "_type2" suffix must match the one passed to WidgetUtil.deleteWidgetInfoFile in onDeleted.
        startIntent.putExtra("file_name", "${widgetId}_type2")
        startIntent.putExtra("intent_type", "stopItem")
        val startPendingIntent = PendingIntent.getActivity(context, widgetId, startIntent, IntentExtras.pendingIntentFlags())
        remoteViews.setOnClickPendingIntent(R.id.header, startPendingIntent)

        val refreshIntent = Intent(context, providerClass)
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        refreshIntent.action = "widgetRefresh2"
        // Extras do not count when Android matches intents, so putting the full intent URI into
        // data keeps each widget's refresh PendingIntent distinct instead of being merged with
        // another one.
        refreshIntent.data = Uri.parse(refreshIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setOnClickPendingIntent(R.id.refreshBtn, PendingIntent.getBroadcast(context, widgetId, refreshIntent, IntentExtras.pendingIntentFlags()))
        return remoteViews
    }

    /**
     * Idle state: no spinner, error or list, only the refresh view. That view gets the same
     * broadcast as refreshBtn.
     */
    fun updateWidget(context: Context, widgetId: Int) {
        val remoteViews = buildRemoteViews(context, widgetId)
        remoteViews.setViewVisibility(R.id.progressBar, View.GONE)
        remoteViews.setViewVisibility(R.id.network_error, View.GONE)
        remoteViews.setViewVisibility(R.id.listView, View.GONE)
        remoteViews.setViewVisibility(R.id.refresh, View.VISIBLE)
        val refreshIntent = Intent(context, providerClass)
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        refreshIntent.action = "widgetRefresh2"
        refreshIntent.data = Uri.parse(refreshIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setOnClickPendingIntent(R.id.refresh, PendingIntent.getBroadcast(context, widgetId, refreshIntent, IntentExtras.pendingIntentFlags()))
        if (widgetId != NO_WIDGET_ID) {
            AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, remoteViews)
        }
    }

    /**
     * Reads the arrival color off the main thread, then builds and pushes the views on
     * Dispatchers.Main.
     */
    suspend fun showResult(context: Context, widgetId: Int) {
        val remapColor = run {
            val color = App.settingPreference?.getArrivalTextColor()
            WidgetFileStore.remapColor(color!!, this is DarkWidgetProvider4x2)
        }
        withContext(Dispatchers.Main) {
            val remoteViews = buildRemoteViews(context, widgetId)
            remoteViews.setViewVisibility(R.id.progressBar, View.GONE)
            remoteViews.setViewVisibility(R.id.refresh, View.GONE)
            val intent = Intent(context, WidgetService4x2::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Inside withContext, a bare this refers to the coroutine scope, so the provider must
            // be named explicitly for the dark check.
            intent.putExtra("isDark", this@WidgetProvider4x2 is DarkWidgetProvider4x2)
            intent.putExtra("arrivalTextColor", remapColor)
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkCapabilities = cm?.let { it.getNetworkCapabilities(it.activeNetwork) }

            // && binds tighter than ||, so the error shows when there are no capabilities, or when
            // none of Wi-Fi, cellular or Ethernet is present, for example a VPN-only or
            // Bluetooth-only network.
            if (networkCapabilities == null ||
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                remoteViews.setViewVisibility(R.id.network_error, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.listView, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.network_error, View.GONE)
                remoteViews.setViewVisibility(R.id.listView, View.VISIBLE)
                // The list only gets its adapter when it is visible; offline, the old adapter
                // binding is not replaced.
                remoteViews.setRemoteAdapter(R.id.listView, intent)
            }
            // The template has no action, so onReceive only acts on an item click if the item's
            // fill-in intent, merged into this template, supplies one of the actions it handles.
            val arrivalBusIntent = Intent(context, providerClass)
            arrivalBusIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val arrivalListPendingIntent = PendingIntent.getBroadcast(context, widgetId, arrivalBusIntent, IntentExtras.pendingIntentFlags())
            remoteViews.setPendingIntentTemplate(R.id.listView, arrivalListPendingIntent)
            if (widgetId != NO_WIDGET_ID) {
                AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, remoteViews)
            }
        }
    }

    /**
     * Broadcasts that have no extras or no single widget id are dropped after the base class has
     * seen them.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val intentAction = intent.action
        if (intent.extras == null) {
            return
        }
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, NO_WIDGET_ID)
        if (widgetId == NO_WIDGET_ID) {
            return
        }
        if ("widgetRefresh2" == intentAction) {
            if (widgetId == NO_WIDGET_ID) {
                return
            }
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkCapabilities = cm?.let { it.getNetworkCapabilities(it.activeNetwork) }

            if (networkCapabilities == null ||
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                // Offline, the refresh and progress views are hidden and only the error shows; no
                // fetch starts.
                val remoteViews = buildRemoteViews(context, widgetId)
                remoteViews.setViewVisibility(R.id.progressBar, View.GONE)
                remoteViews.setViewVisibility(R.id.network_error, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.listView, View.GONE)
                remoteViews.setViewVisibility(R.id.refresh, View.GONE)
                if (widgetId != NO_WIDGET_ID) {
                    AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, remoteViews)
                }
            } else {
                // The spinner is pushed before the fetch starts, so the widget shows loading while
                // the request is in flight.
                val remoteViews = buildRemoteViews(context, widgetId)
                remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.network_error, View.GONE)
                remoteViews.setViewVisibility(R.id.listView, View.GONE)
                remoteViews.setViewVisibility(R.id.refresh, View.GONE)
                if (widgetId != NO_WIDGET_ID) {
                    AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, remoteViews)
                }
                val widgetStopItem = WidgetUtil.get4x2Item(context, widgetId)
                if (widgetStopItem != null) {
                    // The stored record, this widget's id and this provider are handed to the
                    // listener, so results can be matched back to this widget.
                    data.bus()?.startGetFavoriteArriveInfo(
                        Widget4x2ArriveListener(widgetStopItem, context, widgetId, this),
                        widgetStopItem.favoriteItemList,
                        false
                    )
                }
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intentAction) {
            // Reached only for an update broadcast that carries a single EXTRA_APPWIDGET_ID; the
            // batched ids arrive through onUpdate.
            updateWidget(context, widgetId)
        } else if ("widgetEventRouteInfo" == intentAction || "widgetEventAlarm" == intentAction) {
            // A click with no "intent_type" string does nothing.
            val intentType = intent.extras?.getString("intent_type") ?: return
            // The position indexes favoriteItemList, so it must lie between 0 and the list size
            // minus 1; it defaults to the first item.
            val position = intent.getIntExtra("widgetStopItem_position", 0)
            val widgetStopItem = WidgetUtil.get4x2Item(context, widgetId) ?: return
            val previousId = widgetStopItem.stopItem?._id ?: -1
            // Same stop refresh and conditional rewrite as in buildRemoteViews, so the activity
            // opens with the current stop data.
            data.bus()?.updateStopItem(widgetStopItem.stopItem)
            val updatedStopItem = widgetStopItem.stopItem
            if (updatedStopItem == null || previousId != updatedStopItem._id) {
                WidgetUtil.write4x2WidgetInfo(context, widgetId, widgetStopItem)
            }
            val favoriteItem = widgetStopItem.favoriteItemList[position]
            // An empty direction is filled from the route item before the favorite is handed over;
            // the change lives only in this in-memory copy.
            if (favoriteItem.direction == "") {
                favoriteItem.direction = favoriteItem.busRouteItem.direction
            }
            val startIntent = Intent(context, UIMainActivity::class.java)
            startIntent.putExtra("file_name", "${widgetId}_type2")
            startIntent.putExtra("intent_type", intentType)
            startIntent.putExtra("favoriteItem", favoriteItem)
            // A receiver has no activity task, so starting an activity from here needs
            // FLAG_ACTIVITY_NEW_TASK.
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(startIntent)
        }
    }

    /**
     * Redraws each listed widget in the idle state without fetching arrivals.
     */
    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId)
        }
    }

    /**
     * Removes each deleted widget's stored record using the same "_type2" suffix that forms the
     * file name sent to UIMainActivity.
     */
    final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            WidgetUtil.deleteWidgetInfoFile(context, appWidgetId, "_type2")
        }
    }
}
