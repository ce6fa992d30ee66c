/*
 * Handles a tap on the line news view. It acts on the item at the view's current index according
 * to that item's openType, then reports the tapped item to the view's text click listener.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R
import galtaren.smarterbus.databinding.ViewDialogNoticeBinding
import galtaren.smarterbus.ui.view.LineNewsView
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

class LineNewsClickListener(val lineNewsView: LineNewsView) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty list or an index outside it turns the click into a no-op, and the listener is
        // skipped too.
        val newsItem = lineNewsView.newsItems.getOrNull(lineNewsView.currentIndex) ?: return

        // Any openType other than these three opens nothing but still reaches the listener below.
        when (newsItem.openType) {
            "in" -> lineNewsView.context.startActivity(SimpleWebViewActivity.createIntent(lineNewsView.context, newsItem.link))
            "out" -> startIntentUri(lineNewsView.context, newsItem.link)
            "pop-up" -> {
                val context = lineNewsView.context

                // Uses the same TAG as create below, so earlier notice dialogs are matched before
                // a new one is built.
                CustomAlertDialog.dismissMatching(TAG)

                // Inflated with no parent; the dialog becomes its container through
                // addContentView.
                val binding = DataBindingUtil.inflate<ViewDialogNoticeBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_dialog_notice, null, false
                )

                val customAlertDialog = CustomAlertDialog.create(context, TAG)
                customAlertDialog.setTitle("공지")
                customAlertDialog.addContentView(binding.root)
                customAlertDialog.showNegativeButton("확인")
                customAlertDialog.setCancelable(true)

                // The title and message are bound after the view is attached but before show.
                binding.setTitle(newsItem.title)
                binding.setMessage(newsItem.message)

                customAlertDialog.show()
            }
        }

        lineNewsView.textClickListener?.onTextClick(newsItem)
    }

    companion object {
        private const val TAG = "NoticeDialog"
    }
}
