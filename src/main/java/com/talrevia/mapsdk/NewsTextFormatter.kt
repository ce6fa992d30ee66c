package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.LineNewsItem

/**
 * Gives the id of a cached line-news item, for the view log.
 */
class NewsTextFormatter : (LineNewsItem) -> CharSequence {
    override fun invoke(item: LineNewsItem): CharSequence = item.id
}
