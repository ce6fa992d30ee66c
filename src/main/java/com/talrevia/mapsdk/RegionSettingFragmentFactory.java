/*
 * Each call creates a new RegionSettingFragment, and no instance is reused.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class RegionSettingFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new RegionSettingFragment();
    }
}
