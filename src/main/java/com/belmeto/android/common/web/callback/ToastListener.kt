package com.belmeto.android.common.web.callback

/** Asked to show a short message when the web view cannot hand a link to another app. */
interface ToastListener {
    fun show()
}
