/*
 * Shows the next news title each time it runs, then schedules itself again.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.view.LineNewsView

// LineNewsView의 뉴스 티커 러너블입니다.
// 시간 딜레이에 맞춰 텍스트를 스위칭합니다.
class LineNewsTicker(private val view: LineNewsView) : Runnable {
    override fun run() {
        if (view.newsItems.isEmpty()) {
            return
        }

        // Wraps to 0 past the end; with three items, index 2 moves to 0.
        view.currentIndex++
        if (view.currentIndex >= view.newsItems.size) {
            view.currentIndex = 0
        }

        view.newsItems.getOrNull(view.currentIndex)?.let { item ->
            view.textSwitcher?.setText(item.title)
        }

        // Reposts after switchDelay milliseconds; only the empty-list return ends the cycle.
        view.postDelayed(this, view.switchDelay.toLong())
    }
}
