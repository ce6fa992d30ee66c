/*
 * Wraps the PerformancePoint constructor, so a call site gets a point for width by height at
 * frameRate in one static call.
 */
package com.talrevia.mapsdk;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
      int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }
}
