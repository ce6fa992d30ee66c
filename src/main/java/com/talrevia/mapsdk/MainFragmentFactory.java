/*
 * Callable that returns a newly built MainFragment on every call, keeping no instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.main.MainFragment;

public final class MainFragmentFactory implements Callable<MainFragment> {

    @Override
    public final MainFragment call() {
        return new MainFragment();
    }
}
