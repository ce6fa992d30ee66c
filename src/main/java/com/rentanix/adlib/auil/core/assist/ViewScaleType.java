package com.rentanix.adlib.auil.core.assist;

import android.widget.ImageView;

/** Defines scale type of target ImageView */
public enum ViewScaleType {
    /** Both width and height dimensions fit inside the ImageView's width and height */
    FIT_INSIDE,
    /** Both width and height dimensions fill whole the ImageView */
    CROP;

    /**
     * @param imageView
     *            {@link ImageView}
     * @return {@link #FIT_INSIDE} for FIT_CENTER, FIT_XY, FIT_START, FIT_END and CENTER_INSIDE
     *         scale types; {@link #CROP} - for all another scale types
     */
    public static ViewScaleType fromImageView(ImageView imageView) {
        // Scale types not listed here, such as CENTER, CENTER_CROP and MATRIX, fall through to
        // CROP.
        switch (imageView.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return FIT_INSIDE;
        }
        return CROP;
    }
}
