/*
 * Draws and refreshes a 2x1 bus-arrival widget. onUpdate and a single-widget
 * ACTION_APPWIDGET_UPDATE both draw through buildRemoteViews, which shows the saved item's names
 * and wires three buttons. The refresh button sends ACTION_REFRESH back to getProviderClass(), and
 * onReceive then starts an arrival fetch. Widget2x1ArriveListener hands the result to showResult,
 * which redraws the views with the first arrival. onDeleted removes each widget's saved item file.
 */
package galtaren.smarterbus.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.talrevia.mapsdk.BaseWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.ui.UIMainActivity
import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity

/**
 * 2x1 home-screen widget: one favorite route@stop (file "<id>_type1", WidgetUtil) with its first
 * arrival (written from its callers: DarkWidgetProvider2x1, Widget2x1ArriveListener, Hilt graph).
 * Tap opens the route (intent_type routeItem), refresh fetches the arrival, ⚙ opens the settings.
 */
@AndroidEntryPoint
open class WidgetProvider2x1 : BaseWidgetProvider() {

    /** Subclasses return their own class so refresh broadcasts come back to them. */
    open fun getProviderClass(): Class<out WidgetProvider2x1> = WidgetProvider2x1::class.java

    @LayoutRes
    open fun getLayoutResId(): Int = R.layout.widget2x1

    /**
     * FLAG_UPDATE_CURRENT writes the newest extras into a matching existing PendingIntent.
     */
    private fun pendingFlags() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * Always builds the complete view set, because updateAppWidget replaces what the widget
     * showed.
     */
    fun buildRemoteViews(context: Context, widgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, getLayoutResId())
        val item = WidgetUtil.get2x1Item(context, widgetId)
        // With no saved item, the texts keep the layout's defaults but the buttons are still
        // wired, so settings can be opened.
        if (item != null) {
            remoteViews.setTextViewText(R.id.name, item.busRouteItem?.busRouteName ?: "")
            remoteViews.setTextViewText(R.id.arsname, item.busStopItem?.name ?: "")
        }

        val startIntent = Intent(context, UIMainActivity::class.java)
        // The home screen loads this widget's saved item by this file name.
        startIntent.putExtra("file_name", "$widgetId${WidgetUtil.WIDGET_POSTFIX_2x1}")
        startIntent.putExtra("intent_type", "routeItem")
        remoteViews.setOnClickPendingIntent(
            R.id.header, PendingIntent.getActivity(context, widgetId, startIntent, pendingFlags())
        )

        val refreshIntent = Intent(context, getProviderClass())
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        refreshIntent.action = ACTION_REFRESH
        // Putting the intent's own URI into data makes Intent.filterEquals, which ignores extras,
        // tell apart the refresh intents of different widget ids.
        refreshIntent.data = Uri.parse(refreshIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setOnClickPendingIntent(
            R.id.refreshBtn, PendingIntent.getBroadcast(context, widgetId, refreshIntent, pendingFlags())
        )

        val settingIntent = Intent(context, WidgetSettingActivity::class.java)
        settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        remoteViews.setOnClickPendingIntent(
            R.id.settingBtn, PendingIntent.getActivity(context, widgetId, settingIntent, pendingFlags())
        )
        return remoteViews
    }

    /** Shows the first arrival of [arriveInfo] (called by Widget2x1ArriveListener). */
    fun showResult(context: Context, widgetId: Int, arriveInfo: List<ArriveItem>?) {
        // The names and click intents are set again here, since this update replaces the whole
        // view.
        val remoteViews = buildRemoteViews(context, widgetId)
        val first = arriveInfo?.firstOrNull()
        // The bus arrival text is used first, then elseStr, then an empty string. An empty or null
        // list gives an empty string.
        remoteViews.setTextViewText(R.id.arrive1, first?.busArriveInfo ?: first?.elseStr ?: "")
        AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, remoteViews)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects in the base onReceive, before data is read below.
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Broadcasts without a single widget id, such as the base class's id-array updates, stop
        // here.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        // The settings screen asks for a redraw of its one widget (the base handles only the id array).
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            AppWidgetManager.getInstance(context)?.updateAppWidget(widgetId, buildRemoteViews(context, widgetId))
            return
        }
        if (ACTION_REFRESH != intent.action) return
        // With no saved item there is nothing to fetch, and the shown arrival stays as it was.
        val item = WidgetUtil.get2x1Item(context, widgetId) ?: return
        // If Data.instance returns null, the refresh is dropped without any update.
        Data.instance(context.applicationContext)?.bus()?.startGetFavoriteArriveInfo(
            Widget2x1ArriveListener(this, context, widgetId, item),
            arrayListOf(item),
            false
        )
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
        }
    }

    /**
     * The base class's work runs first, then each deleted widget's saved file is removed.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            WidgetUtil.deleteWidgetInfoFile(context, appWidgetId, WidgetUtil.WIDGET_POSTFIX_2x1)
        }
    }

    companion object {
        /**
         * Subclasses share this action, but getProviderClass sends their broadcasts to their own
         * class.
         */
        const val ACTION_REFRESH = "widgetRefresh1"
    }
}
