package com.talrevia.mapsdk;

import com.bumptech.glide.load.engine.ActiveResources;

public final class ResourceCleanupRunnable implements Runnable {

    public final ActiveResources resources;

    public ResourceCleanupRunnable(ActiveResources activeResources) {
        resources = activeResources;
    }

    @Override
    public final void run() {
        ActiveResources activeResources = resources;

        // Runs until interrupted; remove() blocks until a weakly reachable resource is enqueued, then
        // cleans it up.
        while (true) {
            try {
                activeResources.cleanupActiveReference((ActiveResources.ResourceWeakReference) activeResources.resourceReferenceQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

}
