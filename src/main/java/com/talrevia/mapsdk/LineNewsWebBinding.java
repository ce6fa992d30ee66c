/*
 * An abstract data-binding class that holds direct references to the views of a web news screen.
 * These include a title and subtitle, an included action bar binding, a LineNewsView, a progress
 * bar, several icons and a web browser view, so code can reach them without looking them up. The
 * constructor only stores the views it receives.
 */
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

public abstract class LineNewsWebBinding extends ViewDataBinding
{
    /**
     * This is a nested binding for the included action bar, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ButtonPairBinding actionBarBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LineNewsView lineNewsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final DSWebBrowser webBrowser;
    
    public LineNewsWebBinding(final DataBindingComponent dataBindingComponent, final View view, final FrameLayout frameContainer, final TextView titleView, final ButtonPairBinding actionBarBinding, final LineNewsView lineNewsView, final LinearLayout contentLayout, final ProgressBar progressBar, final TextView subtitleView, final DSWebBrowser webBrowser, final ImageView leftIcon, final ImageView rightIcon, final ImageView shareIcon, final ImageView refreshIcon) {
        // Besides the binding component and the root view, ViewDataBinding receives a local field
        // count of 1, which sets aside one observable field slot for this binding.
        super((Object)dataBindingComponent, view, 1);
        this.frameContainer = frameContainer;
        this.titleView = titleView;
        this.actionBarBinding = actionBarBinding;
        this.lineNewsView = lineNewsView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.webBrowser = webBrowser;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.refreshIcon = refreshIcon;
    }
}
