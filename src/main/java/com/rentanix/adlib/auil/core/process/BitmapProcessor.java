package com.rentanix.adlib.auil.core.process;

import android.graphics.Bitmap;

/**
 * Provide layer for processing bitmap images.
 * 
 */
public interface BitmapProcessor {

	/**
	 * Processes image
	 * 
	 * @return Processed image bitmap
	 */
	Bitmap process();

}
