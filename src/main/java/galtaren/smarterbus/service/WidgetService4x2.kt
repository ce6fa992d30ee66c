/*
 * Supplies the rows of the 4x2 widget's list. The service hands each bind request a factory that
 * reads the widget id and theme from the intent, then loads the stored WidgetStopItem through
 * WidgetUtil.get4x2Item whenever the data set changes. Widget4x2ArriveListener writes that item
 * and then calls notifyAppWidgetViewDataChanged, which drives this reload. Each row shows a route
 * name coloured by bus type, the next direction, up to two arrival entries and an alarm button.
 * Fill-in intents aimed at WidgetProvider4x2 carry the row position back to the provider. The
 * injected data object is shared by every factory, and each factory's onDestroy destroys it.
 */
package galtaren.smarterbus.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.talrevia.mapsdk.HiltRemoteViewsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WidgetStopItem

@AndroidEntryPoint
class WidgetService4x2 : HiltRemoteViewsService() {
    /**
     * Used by the inner factory for route updates, bus-type colours and direction names.
     */
    @Inject
    lateinit var data: Data
    
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        WidgetListFactory(applicationContext, intent)

    /**
     * Declared inner so that it can reach the service's injected data.
     */
    inner class WidgetListFactory(private val context: Context, intent: Intent) :
        RemoteViewsFactory {
        // With no widget id extra, INVALID_APPWIDGET_ID is used, and every lookup through
        // WidgetUtil.get4x2Item then uses that id.
        private val appWidgetId: Int = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        private val isDark = intent.getBooleanExtra("isDark", false)
        // These initialisers run in declaration order, so isDark must stay above this line and
        // layoutId. If it were moved below them, they would read false.
        private val arrivalTextColor = intent.getIntExtra("arrivalTextColor", Color.parseColor(if (isDark) "#deffffff" else "#333333"))
        private val layoutId = if (isDark) R.layout.widget4x2_row_dark else R.layout.widget4x2_row

        // Stays null until onDataSetChanged or the fallback in getViewAt loads it.
        var stopItem: WidgetStopItem? = null

        override fun onCreate() {
            // no op
        }

        override fun onDataSetChanged() {
            stopItem = WidgetUtil.get4x2Item(context, appWidgetId)
        }

        override fun onDestroy() {
            data.destroy()
        }

        // Gives zero rows when nothing is stored, or when the stored item has no list.
        override fun getCount(): Int = stopItem?.favoriteItemList?.count() ?: 0

        override fun getViewAt(position: Int): RemoteViews {
            val views = RemoteViews(context.packageName, layoutId)
            if (stopItem?.favoriteItemList == null) {
                // Covers the case where getViewAt runs before any onDataSetChanged has loaded the
                // item.
                stopItem = WidgetUtil.get4x2Item(context, appWidgetId)
            }

            // A position past the end of the list gets the bare row layout with no text set.
            if (stopItem?.favoriteItemList == null || (stopItem?.favoriteItemList?.size ?: 0) <= position) return views

            val item = stopItem?.favoriteItemList?.getOrNull(position) ?: return views
            val routeItem = item.busRouteItem ?: return views

            views.setTextViewText(R.id.name, routeItem.busRouteName)
            data.bus().updateRouteItem(routeItem)
            // routeItem and item.busRouteItem are the same object here, so its bus type is read
            // after the updateRouteItem call.
            val color = data.bus().getBusTypeColor(item.busRouteItem.busType)
            views.setTextColor(R.id.name,
                if (isDark) {
                    when {
                        // On the dark theme, a black bus colour is replaced by #99ffffff, which is
                        // white with alpha 0x99 in ARGB form. Every other colour is used as given.
                        color == "#000000" -> Color.parseColor("#99ffffff")
                        else -> Color.parseColor(color)
                    }
                } else Color.parseColor(color)
            )
            views.setTextViewText(R.id.nextStopName, routeItem.getNextDirctionName(data))
            // Defaults are set first: the no-info view is shown and both arrival rows are hidden.
            // The blocks below only reveal rows. For example, if arriveView is 0 for the first
            // entry and 1 for the second, haveArriveInfo becomes 1, arrive1 is shown, arrive2
            // stays gone and no-info is hidden.
            views.setViewVisibility(R.id.arrive_noinfo, View.VISIBLE)
            views.setViewVisibility(R.id.arrive1, View.GONE)
            views.setViewVisibility(R.id.arrive2, View.GONE)

            var haveArriveInfo = 0
            val arrivalTextColor = arrivalTextColor
            val firstArrival = routeItem.arriveInfo.getOrNull(0)
            if (firstArrival != null) {
                // Only an arriveView of 0 counts as a shown arrival. Any other value keeps the row
                // hidden and leaves the counter unchanged.
                if (firstArrival.arriveView == 0) {
                    haveArriveInfo++
                    views.setViewVisibility(R.id.arrive1, View.VISIBLE)
                    views.setTextViewText(R.id.arrive1_time, firstArrival.arriveTime)
                    views.setTextColor(R.id.arrive1_time, arrivalTextColor)
                    val stop = firstArrival.arriveStation
                    val seat = firstArrival.arriveSeat
                    bindArriveRow(
                        context,
                        views,
                        R.id.arrive1_stop,
                        stop,
                        R.id.arrive1_seat,
                        seat,
                        R.id.arrive1_start_parentheses,
                        R.id.arrive1_end_parentheses
                    )
                } else {
                    views.setViewVisibility(R.id.arrive1, View.GONE)
                }
            }

            val secondArrival = routeItem.arriveInfo.getOrNull(1)
            if (secondArrival != null) {
                if (secondArrival.arriveView == 0) {
                    haveArriveInfo++
                    views.setViewVisibility(R.id.arrive2, View.VISIBLE)
                    views.setTextViewText(R.id.arrive2_time, secondArrival.arriveTime)
                    views.setTextColor(R.id.arrive2_time, arrivalTextColor)
                    val stop = secondArrival.arriveStation
                    val seat = secondArrival.arriveSeat
                    bindArriveRow(
                        context,
                        views,
                        R.id.arrive2_stop,
                        stop,
                        R.id.arrive2_seat,
                        seat,
                        R.id.arrive2_start_parentheses,
                        R.id.arrive2_end_parentheses
                    )
                } else {
                    views.setViewVisibility(R.id.arrive2, View.GONE)
                }
            }

            if (haveArriveInfo > 0) {
                views.setViewVisibility(R.id.arrive_noinfo, View.GONE)
            }

            // RemoteViews has no direct background setter, so setBackgroundResource is called by
            // name through setInt. The pressed icon marks rows that have at least one arrival.
            views.setInt(
                R.id.alarmBtn, "setBackgroundResource",
                if (haveArriveInfo > 0) {
                    if (isDark) R.drawable.ic_alarm_pressed_widget_w else R.drawable.ic_alarm_pressed_widget
                } else {
                    R.drawable.ic_alarm_normal_widget
                }
            )

            // The same bundle is reused for the alarm intent below. Intent.putExtras copies its
            // entries, so the row intent keeps the type "widgetRouteItem" even after the bundle is
            // changed.
            val bundle = Bundle()
            bundle.putString("intent_type", "widgetRouteItem")
            bundle.putInt("widgetStopItem_position", position)
            // A fill-in intent only takes effect through the pending-intent template set on the
            // list view. The position tells the provider which stored item was tapped.
            val fillInIntent = Intent(context, WidgetProvider4x2::class.java)
            fillInIntent.action = "widgetEventRouteInfo"
            fillInIntent.putExtras(bundle)
            views.setOnClickFillInIntent(R.id.widget4x2_row, fillInIntent)

            // The alarm button gets a click intent only when at least one arrival is shown.
            if (haveArriveInfo > 0) {
                bundle.putString("intent_type", "widgetStopItem")
                bundle.putInt("widgetStopItem_position", position)
                val alarmFillInIntent = Intent(context, WidgetProvider4x2::class.java)
                alarmFillInIntent.putExtras(bundle)
                alarmFillInIntent.action = "widgetEventAlarm"
                views.setOnClickFillInIntent(R.id.alarmBtn, alarmFillInIntent)
            }

            return views
        }

        // Fills one arrival line. The stop name gets a trailing ", " only when seat text follows,
        // so stop "A" with seat "B" shows "A, " then "B". Seat colour is picked by the first
        // keyword that matches, in the order checked. The parentheses are hidden only when both
        // texts are empty.
        private fun bindArriveRow(
            context: Context?,
            views: RemoteViews,
            stopViewId: Int,
            stopName: String?,
            seatViewId: Int,
            seatText: String?,
            startParenViewId: Int,
            endParenViewId: Int
        ) {
            views.setTextViewText(
                stopViewId,
                if (android.text.TextUtils.isEmpty(seatText)) stopName else "$stopName, "
            )
            views.setTextViewText(seatViewId, seatText)
            views.setTextColor(
                seatViewId,
                if (isDark) {
                    darkSeatTextColor(context, seatText)
                } else if (context != null && seatText != null) {
                    when {
                        seatText.contains("석") -> ContextCompat.getColor(context, R.color.bs_bus_red)
                        seatText.contains("보통") -> ContextCompat.getColor(context, R.color.bs_bus_blue)
                        seatText.contains("여유") -> ContextCompat.getColor(context, R.color.seat_available)
                        seatText.contains("혼잡") -> ContextCompat.getColor(context, R.color.seat_crowded)
                        else -> ContextCompat.getColor(context, R.color.bs_gray_8d9cb7)
                    }
                } else {
                    Color.parseColor("#8d9cb7")
                }
            )
            if (android.text.TextUtils.isEmpty(stopName) && android.text.TextUtils.isEmpty(seatText)) {
                views.setViewVisibility(startParenViewId, View.GONE)
                views.setViewVisibility(endParenViewId, View.GONE)
            } else {
                views.setViewVisibility(startParenViewId, View.VISIBLE)
                views.setViewVisibility(endParenViewId, View.VISIBLE)
            }
        }

        // Seat text colour on the dark widget: the keyword colours of the light rows, and
        // translucent white for other or missing text.
        private fun darkSeatTextColor(context: Context?, seatText: String?): Int =
            if (context != null && seatText != null) {
                when {
                    seatText.contains("석") -> ContextCompat.getColor(context, R.color.bs_bus_red)
                    seatText.contains("보통") -> ContextCompat.getColor(context, R.color.bs_bus_blue)
                    seatText.contains("여유") -> ContextCompat.getColor(context, R.color.seat_available)
                    seatText.contains("혼잡") -> ContextCompat.getColor(context, R.color.seat_crowded)
                    else -> Color.parseColor("#99ffffff")
                }
            } else Color.parseColor("#99ffffff")

        // Returning null lets the list use the system's default loading view.
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        // Row ids are simply positions, which is what the stable-id claim below rests on.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
