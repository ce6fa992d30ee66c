/*
 * Dispatches clicks on kind: 0 goes back from DetailRouteInfoFragment, 1 logs an event and opens
 * search from MainFragment, and any other value starts the default blog.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment
import galtaren.smarterbus.ui.web.SimpleWebViewActivity
import galtaren.smarterbus.ui.web.WebViewActivity

// Shared click listener; kind selects which owner and action are used.
class ViewClickListener2(owner: Any, val kind: Int) : View.OnClickListener {

    val owner = owner

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                // owner is cast without a check, so pairing a kind with the wrong owner type
                // throws ClassCastException on click.
                val fragment = owner as DetailRouteInfoFragment
                Router.Navigation.goBack(fragment.vm)
            }

            1 -> {
                // This event is logged before the cast, so it is recorded even if the cast fails.
                AnalyticsLogger.logEvent("Main", "버스 정류장 검색")
                val fragment = owner as MainFragment
                Router.Navigation.showSearch(fragment.vm)
            }

            else -> {
                val activity = owner as SimpleWebViewActivity
                WebViewActivity.IntentLauncher.startDefaultBlog(activity.applicationContext)
            }
        }
    }


}
