/*
 * Models a serializable RSS news list of links and titles; null defaults let absent keys decode
 * without error.
 */
package com.belmeto.android.common.domain.content.rss.entity

import kotlinx.serialization.Serializable

@Serializable
data class RssNewsResponse(
    val items: List<Item>? = null
) {
    @Serializable
    data class Item(
        val link: String? = null,
        val title: String? = null
    )
}
