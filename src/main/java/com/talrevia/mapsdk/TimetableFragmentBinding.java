package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import galtaren.smarterbus.ui.view.TimetableViewPager;

/**
 * Holds the timetable layout's views. Each one is assigned once in the constructor and never
 * changes.
 */
public abstract class TimetableFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TimetableViewPager timetablePager;

    public TimetableFragmentBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout container, ImageButton actionButton, TabLayout tabLayout, TimetableViewPager timetablePager) {
        // The third argument is the number of observable fields watched; 0 means none.
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.timetablePager = timetablePager;
    }
}
