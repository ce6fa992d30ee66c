/*
 * Adapts a plain Runnable to ExecutorTaskBase by running it from onRun; the wrapped runnable is
 * fixed at construction.
 */
package com.talrevia.mapsdk;

public final class ExecutorTaskRunnable2 extends ExecutorTaskBase {
    public final Runnable runnable;

    public ExecutorTaskRunnable2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.talrevia.mapsdk.ExecutorTaskBase
    public final void onRun() {
        this.runnable.run();
    }
}
