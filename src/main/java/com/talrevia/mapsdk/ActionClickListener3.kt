/*
 * Handles a click in one of two ways, picked by the target given at construction. Target 0 casts
 * the fragment to DetailRouteFragment and replays a click on its arrive1Layout. Any other target
 * casts it to MainFragment and opens a cover-style "webview" screen in main_container. The URL is
 * a fixed prefix plus the "float_banner_link" preference. A fragment of the wrong type throws
 * ClassCastException when clicked.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.route.DetailRouteFragment

class ActionClickListener3(fragment: BaseFragment<*>, target: Int) : View.OnClickListener {
    val target: Int
    val fragment: BaseFragment<*>?

    init {
        this.fragment = fragment
        this.target = target
    }

    override fun onClick(v: View?) {
        when (target) {
            0 -> {
                val detailRouteFragment = fragment as DetailRouteFragment
                (detailRouteFragment.binding as BusRouteDetailBinding).routeListBinding.arrive1Layout.performClick()
            }
            else -> {
                val webViewItem = WebViewItem()
                webViewItem.title = "공지사항"
                val mainFragment = fragment as MainFragment
                // The !! throws if the fragment is detached, because context is null then.
                val spf = PreferenceManager.getDefaultSharedPreferences(mainFragment.context!!.applicationContext)
                // When the preference is missing, the empty default leaves just the prefix.
                webViewItem.url = "https://blog.example/category/notice" + spf.getString("float_banner_link", "")
                val activity = mainFragment.activity as AppCompatActivity?
                val params = MiniViewModelStore.createParams(activity!!, MiniType.cover, R.id.main_container, "webview")
                params.setArgs(webViewItem)
                params.routeWithFactory("webview", NewInstanceCallable())
            }
        }
    }
}
