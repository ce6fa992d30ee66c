/*
 * Hands a cache entry, which is itself the Runnable, to one of a dispatcher's two executors,
 * chosen by whether the entry's file already exists in cache storage. Before submitting, run
 * rebuilds any executor that has been shut down and whose lock flag in the shared config is unset,
 * using the config's pool kind and sizes, so the task goes to a live pool.
 */
package com.talrevia.mapsdk;

public final class AdFileTaskRunnable implements Runnable {
   public final CacheTaskDispatcher dispatcher;
   public final CacheEntryMetadata entry;

   public AdFileTaskRunnable(CacheTaskDispatcher dispatcher, CacheEntryMetadata entry) {
      this.dispatcher = dispatcher;
      this.entry = entry;
   }

   @Override
   public final void run() {
      CacheTaskDispatcher dispatcher = this.dispatcher;
      CacheEntryMetadata entry = this.entry;
      // entries whose file already exists run on the cache executor, others on the download executor
      if (dispatcher.config.cacheStorage.a(entry.cacheKey).exists()) {
         CacheConfig downloadConfig = dispatcher.config;
         // Both executors are checked in either branch, so after this call each one is running
         // again unless its config flag locks it.
         if (!downloadConfig.downloadExecutorLocked && dispatcher.downloadExecutor.isShutdown()) {
            // The new pool is stored on the dispatcher, so later tasks and other callers use it
            // too.
            dispatcher.downloadExecutor = ExecutorFactory.create(downloadConfig.poolKind, downloadConfig.corePoolSize, downloadConfig.maxPoolSize);
         }

         CacheConfig cacheConfig = dispatcher.config;
         if (!cacheConfig.cacheExecutorLocked && dispatcher.cacheExecutor.isShutdown()) {
            dispatcher.cacheExecutor = ExecutorFactory.create(cacheConfig.poolKind, cacheConfig.corePoolSize, cacheConfig.maxPoolSize);
         }

         dispatcher.cacheExecutor.execute(entry);
      } else {
         CacheConfig downloadConfig = dispatcher.config;
         if (!downloadConfig.downloadExecutorLocked && dispatcher.downloadExecutor.isShutdown()) {
            dispatcher.downloadExecutor = ExecutorFactory.create(downloadConfig.poolKind, downloadConfig.corePoolSize, downloadConfig.maxPoolSize);
         }

         CacheConfig cacheConfig = dispatcher.config;
         if (!cacheConfig.cacheExecutorLocked && dispatcher.cacheExecutor.isShutdown()) {
            dispatcher.cacheExecutor = ExecutorFactory.create(cacheConfig.poolKind, cacheConfig.corePoolSize, cacheConfig.maxPoolSize);
         }

         dispatcher.downloadExecutor.execute(entry);
      }

   }
}
