/*
 * Hides the soft keyboard as soon as the user starts dragging a RecyclerView.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 스크롤을 드래그하기 시작할 때 키보드 숨기기 리스너
 */
class HideKeyboardOnScrollListener : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    // Only the drag start triggers hiding, not settling or idle, so programmatic scrolls leave the
    // keyboard alone.
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      // The root view's window token is used, and if the service is not an InputMethodManager the
      // safe cast makes this a no-op.
      val view = recyclerView.rootView
      (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }
}
