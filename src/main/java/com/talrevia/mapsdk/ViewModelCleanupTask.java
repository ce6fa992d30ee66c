package com.talrevia.mapsdk;

/**
 * run only null-checks three dependencies; getClass throws NullPointerException at the first
 * missing one.
 */
public final class ViewModelCleanupTask implements Runnable {
    public final CacheEntryMetadata viewModel;

    public ViewModelCleanupTask(CacheEntryMetadata viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Fails fast if any of the held dependencies is missing
        this.viewModel.localDataCache.getClass();
        this.viewModel.logService.getClass();
        this.viewModel.markerResourceProvider.getClass();
    }
}
