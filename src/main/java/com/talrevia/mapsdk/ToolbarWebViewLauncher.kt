/*
 * Opens ToolbarWebViewActivity from the fragment's activity, passing a default WebViewParam as
 * JSON.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment
import galtaren.smarterbus.ui.web.ToolbarWebViewActivity

class ToolbarWebViewLauncher(
    val fragment: RecommendedPlaceFragment
) : () -> Unit {

    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val context: Context = fragment.requireActivity()
        val param = WebViewParam()
        Intent(context, ToolbarWebViewActivity::class.java).apply {
            // The receiving activity must read this same extra key.
            putExtra("EXTRA_WEBVIEW_PARAM", Gson().toJson(param))
            context.startActivity(this)
        }
    }
}
