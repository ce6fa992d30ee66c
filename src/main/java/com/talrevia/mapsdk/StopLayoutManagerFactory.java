/*
 * Factory that makes a new vertical LinearLayoutManager for the detail stop fragment's context on
 * each invoke.
 */
package com.talrevia.mapsdk;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.busstop.DetailStopFragment;

public final class StopLayoutManagerFactory implements Function0 {
    public final DetailStopFragment fragment;

    public StopLayoutManagerFactory(DetailStopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed. A fresh
        // instance is needed per call because a layout manager can be attached to only one
        // RecyclerView.
        return new LinearLayoutManager(fragment.getContext(), 1, false);
    }
}
