/*
 * Holds the two views of main_event_banner, the banner pager and the page indicator row, for code
 * that drives the banner; MainEventBannerBindingImpl fills them from binding slots 1 and 2.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.view.WrapContentHeightViewPager;

/**
 * Base binding of layout main_event_banner: the banner pager and the page indicator row.
 */
public abstract class MainEventBannerBinding extends ViewDataBinding {
    @NonNull
    public final WrapContentHeightViewPager bannerPager;
    @NonNull
    public final LinearLayout indicatorLayout;

    public MainEventBannerBinding(DataBindingComponent component, View root, WrapContentHeightViewPager bannerPager,
            LinearLayout indicatorLayout) {
        // Zero local fields, so nothing in this layout is observed.
        super((Object) component, root, 0);
        this.bannerPager = bannerPager;
        this.indicatorLayout = indicatorLayout;
    }
}
