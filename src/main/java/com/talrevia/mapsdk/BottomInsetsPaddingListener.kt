/*
 * Pads a view's bottom by the system-bar bottom inset, and offers a helper that stores a fresh
 * list in a map.
 */
package com.talrevia.mapsdk

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BottomInsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
            // Left, top and right padding become zero, replacing any earlier values.
            v.setPadding(0, 0, 0, bottom)
        }
        return insets
    }

    companion object {
        // 새 리스트를 만들어 map에 key로 넣고 돌려준다
        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }
    }
}
