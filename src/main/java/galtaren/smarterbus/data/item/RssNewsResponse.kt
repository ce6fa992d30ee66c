/*
 * Holds the entries under JSON key items, null when that key is missing.
 */
package galtaren.smarterbus.data.item

data class RssNewsResponse (
    val items: List<RssNewsItem>? = null
)
