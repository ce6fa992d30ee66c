/*
 * Click handler with two modes chosen by action: any non-zero code shares the current web page URL
 * through a system chooser, and zero shows a route detail's content while it is loading and calls
 * pauseAndResume on its buses.
 */
package com.talrevia.mapsdk

import android.content.Intent
import android.view.View
import galtaren.smarterbus.ui.route.DetailRouteFragment
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

class RouteActionClickListener(
    val action: Int,
    val host: Any?,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when {
            action != 0 -> {
                // A null host skips launching the chooser, but target must be a WebViewHolder.
                val activity = host as SimpleWebViewActivity?
                val holder = target as WebViewHolder
                val url = holder.webView.getUrl()
                val send = Intent().apply {
                    // Inside apply, action refers to the Intent's action, not the listener's
                    // field.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }
                val chooser = Intent.createChooser(send, null)
                activity?.startActivity(chooser)
            }
            else -> {
                val binding = host as BusRouteDetailBinding
                // Outside loading the click does nothing; either bus() returning null skips only
                // that call.
                if (binding.mLoading) {
                    binding.contentLayout.visibility = View.VISIBLE
                    val fragment = target as DetailRouteFragment
                    fragment.data.bus()?.pauseAndResume()
                    fragment.secondaryData.bus()?.pauseAndResume()
                }
            }
        }
    }
}
