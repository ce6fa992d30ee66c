package com.talrevia.mapsdk

import org.jsoup.select.Elements
import org.jsoup.select.Selector

/**
 * XML text helper of ParserGyeonggi, written from its callers: the text of the child tag named
 * tag inside item index of the list (the arrival rows of the public Gyeonggi API). An index past
 * the end throws, which the callers catch.
 */
object XmlTextUtils {
    @JvmStatic
    fun childText(items: Elements, index: Int, tag: String): String =
        Selector.select(tag, items[index]).text()
}
