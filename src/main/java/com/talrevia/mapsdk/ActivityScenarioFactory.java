/*
 * Supplies the object returned by ActivityScenario.m() each time a ServiceLoaderWrapper asks this
 * factory to create one.
 */
package com.talrevia.mapsdk;

import androidx.test.core.app.ActivityScenario;
import androidx.test.internal.platform.ServiceLoaderWrapper;

public final class ActivityScenarioFactory implements ServiceLoaderWrapper.Factory {

    @Override
    public final Object create() {
        return ActivityScenario.m();
    }
}
