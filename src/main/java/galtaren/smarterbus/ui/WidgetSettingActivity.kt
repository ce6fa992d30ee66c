/*
 * Shows one of three fragments in R.id.main_container, chosen from the launching intent, and keeps
 * the intent current when the activity is reused. showWidgetFragment reads the widget id, the
 * isDark boolean and an optional WidgetStopItem. It then replaces the container with a fragment
 * tagged widget2x1 or widget4x2. The back handler pops one route fragment in a narrow case and
 * otherwise finishes.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.am2
import com.talrevia.mapsdk.bm2
import com.talrevia.mapsdk.cm2
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.th
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WidgetStopItem

class WidgetSettingActivity : AppCompatActivity() {

    companion object {
        const val ZERO_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        setContentView(R.layout.activity_empty)
        // Runs on first creation and again from onNewIntent, each time replacing whatever
        // main_container holds.
        showWidgetFragment(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The setting screens read the widget id from the activity's intent.
        setIntent(intent)
        showWidgetFragment(intent)
    }

    private fun showWidgetFragment(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A missing id defaults to 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so such
        // an intent shows nothing.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val isDark = intent.getBooleanExtra("isDark", false)

        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            val item = intent.extras?.let { ls.b(it, "widgetStopItem", WidgetStopItem::class.java) }
            if (item == null) {
                // getAppWidgetInfo returns null for an id with no bound widget, and then nothing
                // is shown.
                val appWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
                appWidgetInfo?.let {
                    // Matches against the provider ComponentName's string, which holds both
                    // package and class. For example, a provider class whose name contains 2x1
                    // takes the first branch, and any other provider takes the widget4x2 branch.
                    if ("2x1" in it.provider.toString()) {
                        val transaction = fc1.f(this, MiniType.replace, R.id.main_container, null)
                        transaction.b(it.provider.className)
                        transaction.e("widget2x1", am2())
                    } else {
                        val transaction = fc1.f(this, MiniType.replace, R.id.main_container, null)
                        transaction.b(it.provider.className)
                        transaction.e("widget4x2", bm2())
                    }
                }
            } else {
                // With a stop item present, the provider lookup is skipped and the widget id and
                // isDark are passed along with the item's data.
                val transaction = fc1.f(this, MiniType.replace, R.id.main_container, null)
                transaction.b(item.stopItem, item.favoriteItemList, appWidgetId, isDark)
                transaction.e("widget4x2", cm2())
            }
        }
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            val fragments = supportFragmentManager.fragments

            // Pops only when the back stack holds exactly one entry and the sole fragment is
            // tagged widget4x2_route and is a MiniViewModelOwner. With one fragment,
            // fragments[size - 1] is that same fragment. Any other state, for example two back
            // stack entries, finishes the activity.
            if (backStackEntryCount == 1 && fragments.size == 1 && fragments[0].tag == "widget4x2_route") {
                if (fragments[fragments.size - 1] is MiniViewModelOwner) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }
}
