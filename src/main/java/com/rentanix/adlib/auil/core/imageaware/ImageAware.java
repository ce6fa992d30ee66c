package com.rentanix.adlib.auil.core.imageaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.rentanix.adlib.auil.core.assist.ViewScaleType;

/**
 * Represents image aware view which is able to display images or act as wrapper
 * for View objects (to set drawable to target View).
 * 
 */
public interface ImageAware {
	/**
	 * Returns {@link ViewScaleType scale type} which must be used for image
	 * decoding
	 */
	ViewScaleType getScaleType();

	/**
	 * Returns wrapped view
	 */
	ImageView getWrappedView();

	/**
	 * Reports whether the wrapped view has been collected; in that state setImageBitmap and
	 * setImageDrawable return false, so callers can skip work for a view that cannot show it.
	 */
	boolean isCollected();

	/** Returns unique ID of Image Aware. */
	int getId();

	/**
	 * Sets bitmap to current View.
	 * 
	 * @return <b>true</b> - if view is valid; <b>false</b> if view is
	 *         collected
	 */
	boolean setImageBitmap(Bitmap bitmap);

	/**
	 * Sets drawable to current View.
	 * 
	 * @return <b>true</b> - if view is valid; <b>false</b> if view is
	 *         collected
	 */
	boolean setImageDrawable(Drawable drawable);
}
