/*
 * Serializable web-view request carrying URL, title, param and send type, with navigation-bar and
 * native-ad flags both off by default.
 */
package galtaren.smarterbus.data.item

import java.io.Serializable

class WebViewItem: Serializable {
    var showNaviBar: Boolean = false
    var title: String = ""
    var url: String = ""
    var param: String = ""
    var sendType: String = ""
    var showNativeAd = false
}
