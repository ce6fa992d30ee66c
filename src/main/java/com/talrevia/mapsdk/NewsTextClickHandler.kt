package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.LineNewsDisplayItem
import galtaren.smarterbus.ui.view.LineNewsView

/**
 * Sends a click log for each tapped line-news title; the response is ignored.
 */
class NewsTextClickHandler : LineNewsView.OnTextClickListener {
    override fun onTextClick(item: LineNewsDisplayItem) {
        ApiFactory.api.recordClick(item.id).enqueue(EmptyCallback())
    }
}
