/*
 * Abstract data-binding class for a tabbed screen. It exposes the back button, progress bar, root
 * view, tab layout and view pager as non-null fields assigned once in the constructor.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public MainTabBinding(DataBindingComponent dataBindingComponent, View view, View rootView, ImageButton backButton,
            ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
        // A local field count of 0 means the binding tracks no observable fields. The component is
        // cast to Object to match the base constructor.
        super((Object) dataBindingComponent, view, 0);
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
