package com.talrevia.mapsdk;

public final class ThreadPriorityRunnable implements Runnable {
    public final Runnable runnable;

    public ThreadPriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Process.setThreadPriority acts on the calling thread, so it must run here rather than in
        // the constructor.
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
