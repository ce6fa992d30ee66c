/*
 * Shows the page named by the "url" argument in a zoomable browser view, handing PDF links to
 * Google's document viewer as a query parameter. onCreate settles the URL, onCreateView binds the
 * browser and its title listener, and onViewCreated loads the page.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.belmeto.android.common.web.callback.OnReceivedTitleListener
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R

@AndroidEntryPoint
class PdfViewerFragment() : BaseFragment2() {
  private lateinit var binding: WebBrowserBinding4
  private var url: String? = null
  private val titleListener = ErrorRedirectTitleListener()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    url = (arguments?.getString("url") ?: "").let {
      // The test is case-sensitive and applies to the end of the whole string. For example, a.pdf
      // becomes the embedded form, while a.PDF or a.pdf?x=1 are loaded as they are.
      if (it.endsWith(".pdf")) {
        "http://docs.google.com/gview?embedded=true&url=$it"
      } else {
        it
      }
    }
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent. binding is lateinit and is used in onViewCreated, so this must
    // run first.
    binding = DataBindingUtil.inflate(inflater, R.layout.timetable_fragment, null, false)
    // Set before anything loads, so the first title reported is already checked.
    binding.browser.onReceivedTitleListener = titleListener
    binding.browser.setZoomEnabled(true)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val url = this.url ?: return
    binding.browser.loadUrl(url)
  }
  /**
   * When a page reports the title "Error", loads a fixed fallback page in the same view.
   */
  class ErrorRedirectTitleListener: OnReceivedTitleListener {
    override fun onReceivedTitle(v: WebView, title: String) {
      if (title == "Error") {
        v.loadUrl("https://blog.vendor.example/241")
      }
    }
  }
}
