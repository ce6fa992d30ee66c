/*
 * Hosts the widget configuration screens and picks which one to show whenever it is created or
 * receives a new intent. showWidgetFragment reads the widget id and, when present, a
 * widgetStopItem extra. With that extra it opens the 4x2 route screen with the stop, favourites,
 * id and dark flag. Without it, it looks up the widget's provider and opens a 2x1 or 4x2 selection
 * screen. The back callback pops the single route-screen entry in one layout and finishes the
 * activity in every other case.
 */
package galtaren.smarterbus.ui.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.WidgetFragmentFactory
import com.talrevia.mapsdk.WidgetSettingCallable
import com.talrevia.mapsdk.WidgetViewModelCallable
import com.talrevia.mapsdk.HiltActivityBase2
import com.talrevia.mapsdk.IntentExtras
import androidx.databinding.ViewDataBinding
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WidgetStopItem
import com.talrevia.mapsdk.MiniViewModelStore

@AndroidEntryPoint
class WidgetSettingActivity : HiltActivityBase2(){

    companion object {
        /**
         * Equals AppWidgetManager.INVALID_APPWIDGET_ID (0), so a missing id extra and an invalid
         * id both stop routing.
         */
        const val NO_ID = 0
    }

    /**
     * Enabled from the start, so every back press comes here instead of the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val backCount = supportFragmentManager.backStackEntryCount
            val fragments = supportFragmentManager.fragments

            // A pop is possible only with exactly one back-stack entry and one fragment tagged
            // widget4x2_route.
            if( backCount == 1 && fragments.size == 1 && fragments[0].tag == "widget4x2_route") {
                // 지역 선택 화면
                if(fragments[fragments.size - 1] is MiniViewModelOwner) {
                    // 지역 선택 화면만 보일 때
                    supportFragmentManager.popBackStack()
                } else {
                    // 정류장 선택 화면 위에 지역선택 화면이 보이는 경우
                    finish()
                }

            } else {
                // 정류장 선택 화면
                finish()
            }
        }
    }

    private fun showWidgetFragment(intent: Intent?) {
        if (intent == null) {
            return
        }

        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, NO_ID)
        val isDark = intent.getBooleanExtra("isDark", false)

        // An intent without a widget id leaves the screen empty.
        if (appWidgetId == NO_ID) {
            return
        }

        val widgetStopItem = intent.extras
            ?.let { bundle -> IntentExtras.getFromBundle(bundle, "widgetStopItem", WidgetStopItem::class.java) }

        if (widgetStopItem == null) {
            // 위젯 정류장정보 없음..
            val info: AppWidgetProviderInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
                ?: return
            // Decides by whether the provider's ComponentName string contains "2x1". Every other
            // provider is treated as a 4x2 widget. Both branches pass the provider class name as
            // the only argument.
            if(info.provider.toString().contains("2x1")) {
                // 2x1 위젯
                MiniViewModelStore.createParams(this, MiniType.replace, R.id.main_container, null).apply {
                    setArgs(info.provider.className)
                    routeWithFactory("widget2x1", WidgetSettingCallable())
                }

            } else {
                // 4x2 위젯
                MiniViewModelStore.createParams(this, MiniType.replace, R.id.main_container, null).apply {
                    setArgs(info.provider.className)
                    routeWithFactory("widget4x2", WidgetViewModelCallable())
                }
            }

        } else {
            // 위젯 정류장정보
            MiniViewModelStore.createParams(this, MiniType.replace, R.id.main_container, null).apply {
                // Argument order matches the slots Widget4x2SettingRouteFragment.readArguments
                // reads: 0 stop, 1 favourites, 2 widget id, 3 dark flag.
                setArgs(widgetStopItem.stopItem, widgetStopItem.favoriteItemList, appWidgetId, isDark)
                routeWithFactory("widget4x2", WidgetFragmentFactory())
            }
            return
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the callback is only active while the activity is
        // started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        enableTransparentEdgeToEdge()

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_empty)
        WindowInsetsHelper9.setupWindowInsets(binding.root)

        showWidgetFragment(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The setting screens read the widget id from the activity's intent.
        setIntent(intent)
        // Each new intent routes again with MiniType.replace into main_container, in place of the
        // screen shown before.
        showWidgetFragment(intent)
    }

}
