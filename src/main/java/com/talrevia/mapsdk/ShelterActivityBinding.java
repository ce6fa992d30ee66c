package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

/**
 * Binding base of shelter_activity (was um4): ad container (Z), close button (a0), divider (b0)
 * and the shelter page's web browser (c0).
 */
public abstract class ShelterActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final DSWebBrowser webBrowser;

    public ShelterActivityBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout adContainer,
                                  ImageView closeButton, View divider, DSWebBrowser webBrowser) {
        super((Object) dataBindingComponent, root, 0);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.divider = divider;
        this.webBrowser = webBrowser;
    }
}
