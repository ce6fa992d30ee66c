/*
 * Runnable that wraps a job in a WeakOwnerRef and asks the download manager to build a task from
 * it. When a task comes back, it adds that task to the end of the manager's slow queue and resumes
 * downloading.
 */
package com.talrevia.mapsdk;

public final class ProcessQueueRunnable implements Runnable {
   public final AuxiliaryResourceDownloadManager owner;
   public final MapOwner job;

   public ProcessQueueRunnable(AuxiliaryResourceDownloadManager owner, MapOwner job) {
      this.owner = owner;
      this.job = job;
   }

   @Override
   public final void run() {
      WeakOwnerRef task = new WeakOwnerRef(this.job, 2);
      DownloadTask downloadTask = AuxiliaryResourceDownloadManager.buildTask(this.owner, task);
      // A null task leaves the queue untouched and downloads are not resumed.
      if (downloadTask != null) {
         this.owner.slowQueue.storage.addLast(downloadTask);
         AuxiliaryResourceDownloadManager.resumeDownloads(this.owner);
      }

   }
}
