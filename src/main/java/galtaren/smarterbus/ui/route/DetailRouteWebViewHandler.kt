/*
 * Opens a web view screen as a cover in main_container, tagged "webview", with a WebViewItem that
 * holds a fixed title and URL.
 */
package galtaren.smarterbus.ui.route

import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.NewInstanceCallable
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WebViewItem
import com.talrevia.mapsdk.MiniViewModelStore

internal class DetailRouteWebViewHandler(private val receiver: DetailRouteFragment) : () -> Unit {
    override fun invoke() {
        val item = WebViewItem()
        item.title = "정보 제공처"
        item.url = "https://info.example/7"
        // Throws if the fragment has no activity, since the cast result is unwrapped with !!.
        val activity = (receiver.activity as AppCompatActivity?)!!
        val params = MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "webview")
        params.setArgs(item)
        params.routeWithFactory("webview", NewInstanceCallable())
    }
}
