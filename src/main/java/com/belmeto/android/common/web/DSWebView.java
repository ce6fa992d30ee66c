/*
 * Turns the platform's WebViewClient and WebChromeClient callbacks into calls on optional listener
 * fields. The constructor installs two private inner clients, and these read the fields at each
 * callback, so a listener can be set or replaced at any time after construction. A missing
 * listener falls back to fixed behaviour: the URL loads in place, geolocation is denied, no window
 * is created and a full-screen view is ended at once.
 */
package com.belmeto.android.common.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belmeto.android.common.web.callback.OnReceivedTitleListener;
import com.belmeto.android.common.web.callback.WebViewCustomViewListener;
import com.belmeto.android.common.web.callback.WebViewJsListener;
import com.belmeto.android.common.web.callback.WebViewLocationPermissionCallback;
import com.belmeto.android.common.web.callback.WebViewOverrideUrlLoadingListener;
import com.belmeto.android.common.web.callback.WebViewPageListener;
import com.belmeto.android.common.web.callback.WebViewWindowListener;

/** A WebView that reports page loading, titles, windows and location requests to its listeners. */
public class DSWebView extends WebView {
    /**
     * Each listener is null until its setter runs, and every callback checks for null on each
     * call.
     */
    private OnReceivedTitleListener onReceivedTitleListener;
    private WebViewJsListener jsListener;
    private WebViewPageListener pageListener;
    private WebViewLocationPermissionCallback locationPermissionCallback;
    private WebViewWindowListener windowListener;
    private WebViewOverrideUrlLoadingListener overrideUrlLoadingListener;
    private WebViewCustomViewListener customViewListener;

    public DSWebView(Context context) {
        // Passing null attrs routes both constructors through the one that installs the clients.
        this(context, null);
    }

    public DSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setWebViewClient or setWebChromeClient call from outside replaces these clients,
        // and the matching listeners then stop being called.
        setWebViewClient(new Client());
        setWebChromeClient(new ChromeClient());
    }

    public OnReceivedTitleListener getOnReceivedTitleListener() { return onReceivedTitleListener; }
    public void setOnReceivedTitleListener(OnReceivedTitleListener listener) { onReceivedTitleListener = listener; }
    public WebViewJsListener getJsListener() { return jsListener; }
    public void setJsListener(WebViewJsListener listener) { jsListener = listener; }
    public WebViewPageListener getPageListener() { return pageListener; }
    public void setPageListener(WebViewPageListener listener) { pageListener = listener; }
    public WebViewLocationPermissionCallback getLocationPermissionCallback() { return locationPermissionCallback; }
    public void setLocationPermissionCallback(WebViewLocationPermissionCallback callback) { locationPermissionCallback = callback; }
    public WebViewWindowListener getWindowListener() { return windowListener; }
    public void setWindowListener(WebViewWindowListener listener) { windowListener = listener; }
    public WebViewOverrideUrlLoadingListener getOverrideUrlLoadingListener() { return overrideUrlLoadingListener; }
    public void setOverrideUrlLoadingListener(WebViewOverrideUrlLoadingListener listener) { overrideUrlLoadingListener = listener; }
    public WebViewCustomViewListener getCustomViewListener() { return customViewListener; }
    public void setCustomViewListener(WebViewCustomViewListener listener) { customViewListener = listener; }

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Copying the field to a local keeps the null check and the call on the same
            // reference.
            WebViewOverrideUrlLoadingListener listener = overrideUrlLoadingListener;
            // Returning false lets the WebView load the URL itself, while true cancels the load.
            // With no listener, a tapped link therefore navigates inside this view.
            return listener != null && listener.shouldOverrideUrlLoading(request.getUrl(), view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The url and favicon are dropped; the listener only learns that some page began
            // loading.
            if (pageListener != null) pageListener.onPageLoading();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            if (pageListener != null) pageListener.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (pageListener != null) pageListener.onPageFinished();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is called for failed subresources as well as pages, so the listener
            // must use request.isForMainFrame() to tell them apart.
            if (pageListener != null) pageListener.onReceivedError(view, request, error);
        }
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title is dropped because the listener's title parameter is a non-null Kotlin
            // String.
            if (onReceivedTitleListener != null && title != null) onReceivedTitleListener.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Without a callback the request is denied with retain false, so the page will be
            // asked again next time.
            if (locationPermissionCallback != null) locationPermissionCallback.onPermissionRequest(origin, callback);
            else callback.invoke(origin, false, false);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning false tells the WebView that no window was made. Returning true obliges
            // the listener to send resultMsg carrying the new WebView.
            if (windowListener == null) return false;
            windowListener.onCreateWindow(view, resultMsg);
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Calling onCustomViewHidden at once tells the page that the full-screen view was
            // refused.
            if (customViewListener != null) customViewListener.onShowCustomView(view, callback);
            else callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
            if (customViewListener != null) customViewListener.onHideCustomView();
        }

        @Override
        public void onCloseWindow(WebView window) {
            if (windowListener != null) windowListener.onCloseWindow(window);
        }
    }
}
