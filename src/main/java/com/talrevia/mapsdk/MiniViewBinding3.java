/*
 * Abstract data-binding base for a screen built from a root layout, close and back buttons, a
 * container, a logo, a nested header binding, a web view and a progress bar. The constructor
 * stores each view reference as passed. It also tells ViewDataBinding that it observes one local
 * field. The bindable viewModel is set through the abstract setViewModel, which a subclass
 * implements.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

public abstract class MiniViewBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    public MiniViewModel viewModel;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ButtonTextBinding2 headerBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public MiniViewBinding3(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView closeButton, ImageView backButton, FrameLayout container, ImageView logoImage, ButtonTextBinding2 headerBar, WebView webView, ProgressBar progressBar) {
        // The third argument is the number of observed local fields. It is one here, unlike the
        // zero of the bindings that have no bindable variable.
        super((Object) bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.container = container;
        this.logoImage = logoImage;
        this.headerBar = headerBar;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    /**
     * viewModel may be null, as its annotation allows.
     */
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
