package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.ui.view.LineNewsView;

/**
 * Binding base of layout webview_activity (rl5); its impl is sl5. Fields follow the impl's
 * constructor order (slots 1, 5, 2, 7, 6, 14, 4, 8, 10, 11, 12, 13): the ad pop-up overlay with its
 * included ad_pop_dialog (ButtonPairBinding), the toolbar close button and title, the line news
 * view and its container, the loading bar, the browser and the back/forward/reload/share buttons.
 */
public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ButtonPairBinding adPopDialog;
    @NonNull
    public final LineNewsView lineNewsView;
    @NonNull
    public final LinearLayout lineNewsLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DSWebBrowser webBrowser;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final ImageView reloadButton;
    @NonNull
    public final ImageView shareButton;

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root, FrameLayout overlayLayout,
            TextView closeButton, ButtonPairBinding adPopDialog, LineNewsView lineNewsView,
            LinearLayout lineNewsLayout, ProgressBar progressBar, TextView titleText, DSWebBrowser webBrowser,
            ImageView backButton, ImageView forwardButton, ImageView reloadButton, ImageView shareButton) {
        super((Object) bindingComponent, root, 1);
        this.overlayLayout = overlayLayout;
        this.closeButton = closeButton;
        this.adPopDialog = adPopDialog;
        this.lineNewsView = lineNewsView;
        this.lineNewsLayout = lineNewsLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webBrowser = webBrowser;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.reloadButton = reloadButton;
        this.shareButton = shareButton;
    }
}
