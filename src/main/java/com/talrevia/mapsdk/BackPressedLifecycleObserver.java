/*
 * Lifecycle observer that hands every lifecycle state change to the static ComponentActivity.a,
 * together with the back-pressed dispatcher and activity it captured at construction.
 */
package com.talrevia.mapsdk;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressedLifecycleObserver implements LifecycleEventObserver {

    public final OnBackPressedDispatcher backPressedDispatcher;
    public final ComponentActivity activity;

    public BackPressedLifecycleObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.backPressedDispatcher = onBackPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The argument order differs from the constructor's: dispatcher first, then activity, then
        // the lifecycle source and the event.
        ComponentActivity.a(this.backPressedDispatcher, this.activity, source, event);
    }
}
