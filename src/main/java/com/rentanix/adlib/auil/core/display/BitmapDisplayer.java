package com.rentanix.adlib.auil.core.display;

import android.graphics.Bitmap;

import com.rentanix.adlib.auil.core.imageaware.ImageAware;

/**
 * Displays loaded {@link Bitmap bitmap} in {@link ImageAware}.
 * 
 */
public interface BitmapDisplayer {
	/**
	 * Displays bitmap in {@link ImageAware}.
	 */
	void display(Bitmap bitmap, ImageAware imageAware);
}
