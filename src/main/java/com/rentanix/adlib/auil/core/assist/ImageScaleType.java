package com.rentanix.adlib.auil.core.assist;

/**
 * Defines scale type of image.
 */
public enum ImageScaleType {
    /** Don't scale image */
    NONE,
    /** Don't scale image if it's not larger than target size */
    NONE_SAFE,
    /** Scale the image down by an integer 2^n (1/2/4/8/...) times */
    IN_SAMPLE_POWER_OF_2,
    /** Scale the image down by an integer times (1/2/3/4...) */
    IN_SAMPLE_INT,
    /**
     * Adjust the scale value in order to the image's size fit the target's size.
     */
    EXACTLY,
    /**
     * Adjust the scale value in order to the image's size fit the target's size, stretching it if needed.
     */
    EXACTLY_STRETCHED;
}
