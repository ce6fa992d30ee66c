/*
 * Callable that builds a fresh SettingFragment on every call, returned as a plain Object.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class SettingFragmentFactory implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new SettingFragment();
    }
}
