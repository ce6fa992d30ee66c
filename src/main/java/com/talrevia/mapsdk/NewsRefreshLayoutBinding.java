package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.view.RefreshView;

/**
 * Data-binding class that keeps a direct reference to each view of one layout. Subclasses supply
 * the binding logic. The fields are final, so the view set is fixed once the object is built.
 */
public abstract class NewsRefreshLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final MaterialButton toggleButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LineNewsView newsView;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RefreshView refreshView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;

    static {
        // Zero locally observed fields, matching the 0 that the constructor passes to the
        // superclass.
        LOCAL_FIELD_COUNT = 0;
    }

    public NewsRefreshLayoutBinding(DataBindingComponent component, View root, MaterialButton toggleButton, View divider, FrameLayout contentContainer, Button closeButton, LinearLayout footerContainer, FrameLayout loadingContainer, LinearLayout headerContainer, LineNewsView newsView, LinearLayout infoContainer, RecyclerView recyclerView, Button retryButton, ImageView arrowImage, RelativeLayout bottomBar, RelativeLayout bottomLayout, RefreshView refreshView, ImageView iconImage, RelativeLayout topLayout, ImageView logoImage, TextView titleText) {
        // The third argument is the local field count. It is 0 here, so this binding tracks no
        // observable fields.
        super((Object) component, root, 0);
        this.toggleButton = toggleButton;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.closeButton = closeButton;
        this.footerContainer = footerContainer;
        this.loadingContainer = loadingContainer;
        this.headerContainer = headerContainer;
        this.newsView = newsView;
        this.infoContainer = infoContainer;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.arrowImage = arrowImage;
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.refreshView = refreshView;
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }
}
