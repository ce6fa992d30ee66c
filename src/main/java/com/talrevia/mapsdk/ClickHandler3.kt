/*
 * One click listener whose action depends on value. With 0, the container is cast to
 * DetailRouteInfoFragment and its fare URL opens in a web view. Any other value casts it to
 * SingleSelectableListDialog and dismisses it. Each cast throws if the container has a different
 * type.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment

class ClickHandler3 (
  private val container: View.OnCreateContextMenuListener,
  private val value: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (value) {
      0 -> {
        (container as DetailRouteInfoFragment).run {
          val item = WebViewItem().run {
            title = "버스요금"
            // With no loaded data or no fare URL, the page gets an empty url.
            url = container.viewModel.uiState.value.data()?.fareUrl ?: ""
            showNativeAd = true
            this
          }
          // Shows the fare page as a web view over the main container
          val activity = (container.activity as AppCompatActivity?)!!
          val request = MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "webview")
          request.setArgs(item)
          request.routeWithFactory("webview", NewInstanceCallable())
        }
      }
      else -> (container as SingleSelectableListDialog<*>).dismiss()
    }
  }
}
