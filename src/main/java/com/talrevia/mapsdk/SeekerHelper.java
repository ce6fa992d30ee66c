/*
 * Static reset that accepts a timestamp seeker and leaves it untouched.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.BinarySearchSeeker;

public final class SeekerHelper{

    public static void reset(BinarySearchSeeker.TimestampSeeker seeker) {}
}
