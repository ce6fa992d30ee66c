package com.talrevia.mapsdk

/**
 * Parameter of ui.web.ToolbarWebViewActivity, sent as Gson JSON under "EXTRA_WEBVIEW_PARAM"
 * (ToolbarWebViewLauncher). The activity only requires it to be present; it reads no member.
 */
class WebViewParam
