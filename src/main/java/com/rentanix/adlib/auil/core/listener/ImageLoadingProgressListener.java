package com.rentanix.adlib.auil.core.listener;

/**
 * Listener for image loading progress.
 * 
 */
public interface ImageLoadingProgressListener {
	/**
	 * Is called as loading progresses; it carries no byte counts.
	 */
	void onProgressUpdate();
}
