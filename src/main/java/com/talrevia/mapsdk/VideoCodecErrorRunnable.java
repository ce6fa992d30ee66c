/*
 * Runnable that reports a stored video codec error by calling onVideoCodecError on the listener
 * reached through the event dispatcher's b field.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoCodecErrorRunnable implements Runnable {
  public final VideoRendererEventListener.EventDispatcher eventDispatcher;

  public final Exception error;

  public VideoCodecErrorRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Exception error) {
    this.eventDispatcher = eventDispatcher;
    this.error = error;
  }

  @Override
  public final void run() {
    VideoRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
    // Throws NullPointerException at once if the dispatcher is null.
    eventDispatcher.getClass();
    int level = DiagnosticsHelper.level;
    com.google.android.exoplayer2.f.b listener = eventDispatcher.b;
    listener.this$0.r.onVideoCodecError(this.error);
  }
}
