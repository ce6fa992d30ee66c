/*
 * Callable that builds a new SplashFragment on every call, so no instance is shared between calls.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.splash.SplashFragment;

public final class SplashFragmentFactory implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new SplashFragment();
    }
}
