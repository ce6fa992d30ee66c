/*
 * Declares a visibility contract: a check on a worker thread and an event dispatch on the main
 * thread. The companion adds static helpers for finding later sibling views, measuring the
 * on-screen overlap of a view with its container, and converting numeric codes.
 */
package com.talrevia.mapsdk

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

abstract class VisibilityUtils {
    @WorkerThread
    abstract fun isVisibleEnough(): Boolean

    @MainThread
    abstract fun dispatchEvent(size: Size2): Boolean

    companion object {
        @JvmStatic
        fun collectFollowingSiblings(view: View?, outList: ArrayList<View>) {
            val parent = view?.parent as? ViewGroup ?: return

            var found = false
            var index = 0

            for (i in 0 until parent.childCount) {
                if (view === parent.getChildAt(i)) {
                    found = true
                    index = i
                }
                // 자신보다 뒤에 있는 형제 뷰만 추가
                if (found && index < i) {
                    parent.getChildAt(i)?.let {
                        // The contains check keeps a view from being added twice, at a linear cost
                        // per insert.
                        if (!outList.contains(it)) {
                            outList.add(it)
                        }
                    }
                }
            }
            collectFollowingSiblings(parent, outList)
        }

        @JvmStatic
        fun visibleArea(container: AdViewContainer, view: View): Int {
            if (!view.isShown) {
                return 0
            }
            val globalRect = Rect()
            if (!container.getGlobalVisibleRect(globalRect)) {
                return 0
            }

            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect)) {
                return 0
            }

            val containerRect = Rect()
            container.getGlobalVisibleRect(containerRect)
            val viewRect = Rect()
            view.getGlobalVisibleRect(viewRect)
            val result = Rect(containerRect)

            // intersect shrinks result in place to the overlap, so width and height below measure
            // only the shared region.
            if (!result.intersect(viewRect)) {
                return 0
            }

            return result.width() * result.height()
        }

        @JvmStatic
        fun toMappedCode(oldCode: Int): Int = when (oldCode) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 7
            6 -> 8
            7 -> 9
            8 -> 10
            9 -> 11
            10 -> 14
            11 -> 15
            12 -> 16
            13 -> 17
            14 -> 18
            15 -> 19
            16 -> 20
            17 -> 21
            18 -> 22
            19 -> 28
            20 -> 29
            21 -> 30
            else -> throw NullPointerException()
        }
    }
}
