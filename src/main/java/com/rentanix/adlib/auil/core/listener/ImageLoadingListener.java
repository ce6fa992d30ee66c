package com.rentanix.adlib.auil.core.listener;

import android.graphics.Bitmap;

import com.rentanix.adlib.auil.core.assist.FailReason;

/**
 * Listener for image loading process.
 * 
 */
public interface ImageLoadingListener {
	/**
	 * Is called when image loading task was started
	 */
	void onLoadingStarted();

	/**
	 * Is called when an error was occurred during image loading
	 */
	void onLoadingFailed(String imageUri, FailReason failReason);

	/**
	 * Is called when the loading task is cancelled, which is reported apart from onLoadingFailed.
	 */
	void onLoadingCancelled();

	/**
	 * Is called when image is loaded successfully.
	 */
	void onLoadingComplete(Bitmap loadedImage);
}
