/*
 * Takes the chosen stop from the first element of the argument array and routes to the route
 * screen. It passes on the stop and the widget's dark flag.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.Widget4x2SettingStopFragment

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import java.util.concurrent.Callable
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem

// 선택한 정류장을 넘겨 main_container를 widget4x2_route 화면으로 교체합니다.
class BusStopRouteFunction(private val viewModel: MiniViewModel, private val listener: Widget4x2SettingStopFragment) : Function<Any?, Any?> {

    override fun apply(any: Any?): Any? {
        // The argument must be an array with at least one element, or the cast or index throws. A
        // first element that is not a BusStopItem becomes a null item.
        val firstArg = (any as Array<Any>)[0]
        val item = firstArg as? BusStopItem
        val activity = viewModel.currentFragment.activity as AppCompatActivity
        val routeParams: FragmentRouter = MiniViewModelStore.createParams(activity, MiniType.replace, R.id.main_container, "widget4x2_route")
        routeParams.setArgs(item, null, null, listener.isDarkWidget)
        // The factory builds a new Widget4x2SettingRouteFragment whenever it is invoked for "widget4x2_route".
        routeParams.routeWithFactory("widget4x2_route", WidgetFragmentFactory())
        return null
    }
}
