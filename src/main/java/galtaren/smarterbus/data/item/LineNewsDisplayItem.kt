/*
 * Holds one line-news entry for display and converts an RSS news item into it.
 */
package galtaren.smarterbus.data.item

import com.belmeto.android.common.domain.content.rss.entity.RssNewsResponse

data class LineNewsDisplayItem(
    var id: String? = null,
    var title:String,
    var message:String = "",
    var link:String,
    var openType: String
) {
    companion object {
        const val OPEN_TYPE_OUT = "out"
        const val OPEN_TYPE_IN = "in"
        const val OPEN_TYPE_POPUP = "pop-up"
    }
}

/**
 * Missing title or link becomes an empty string, id and message are always empty, and the open
 * type is always OPEN_TYPE_OUT.
 */
fun RssNewsResponse.Item.asDisplayItem() : LineNewsDisplayItem {
    return LineNewsDisplayItem(
        id = "",
        title = this.title ?: "",
        message = "",
        link = this.link ?: "",
        openType = LineNewsDisplayItem.OPEN_TYPE_OUT
    )
}
