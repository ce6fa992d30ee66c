/*
 * Runnable that captures an event descriptor, a listener and two load-related objects. When run,
 * it passes the descriptor's window index, the descriptor's second field and both objects to one
 * listener method.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaSourceEventRunnable3 implements Runnable {
   public final MediaSourceEventListener.a eventData;
   /**
    * Stored as Object even though the constructor takes a MediaSourceEventListener, so run casts
    * it back.
    */
   public final Object listener;
   public final RequestHeaders loadData;
   public final LoadErrorInfo mediaInfo;

   public MediaSourceEventRunnable3(MediaSourceEventListener.a event, MediaSourceEventListener listener, RequestHeaders loadData, LoadErrorInfo mediaInfo) {
      this.eventData = event;
      this.listener = listener;
      this.loadData = loadData;
      this.mediaInfo = mediaInfo;
   }

   @Override
   public final void run() {
      // The fields are read on the running thread, not at construction, but they are final, so the
      // values match what was captured.
      MediaSourceEventListener.a event = this.eventData;
      int windowIndex = event.a;
      Object listener = this.listener;
      RequestHeaders loadData = this.loadData;
      LoadErrorInfo mediaInfo = this.mediaInfo;
      ((MediaSourceEventListener) listener).r(windowIndex, event.b, loadData, mediaInfo);
   }
}
