/*
 * Callable that builds a fresh MainEditFragment on every call, returned as a plain Object.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.mainedit.MainEditFragment;

public final class MainEditFragmentFactory implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new MainEditFragment();
    }
}
