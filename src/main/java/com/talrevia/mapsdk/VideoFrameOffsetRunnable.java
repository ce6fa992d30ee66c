/*
 * Runnable that reports a video frame processing offset and a dropped-frame count to a listener
 * reached through the stored VideoRendererEventListener.a.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoFrameOffsetRunnable implements Runnable {

	public final VideoRendererEventListener.a listener;
	public final long offsetUs;
	public final int droppedFrameCount;

	/**
	 * Arguments arrive in the order count, offset, listener, which differs from the order the
	 * fields are declared.
	 */
	public VideoFrameOffsetRunnable(int droppedFrameCount, long offsetUs, VideoRendererEventListener.a listener) {
		this.listener = listener;
		this.offsetUs = offsetUs;
		this.droppedFrameCount = droppedFrameCount;
	}

	@Override
	public final void run() {
		VideoRendererEventListener.a listener = this.listener;
		// getClass() throws at once if the listener is null, before the field chain is followed.
		listener.getClass();
		int level = DiagnosticsHelper.level;
		listener.b.this$0.r.onVideoFrameProcessingOffset(this.offsetUs, this.droppedFrameCount);
	}
}
