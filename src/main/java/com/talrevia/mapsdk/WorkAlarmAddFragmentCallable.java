/*
 * Callable that returns a new WorkAlarmAddFragment on each call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class WorkAlarmAddFragmentCallable implements Callable {
    @Override
    public final Object call() {
        return new WorkAlarmAddFragment();
    }
}
