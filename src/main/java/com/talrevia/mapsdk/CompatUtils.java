/*
 * Static one-line wrappers around library calls: the start index of a named regex group, clearing
 * a decode's color space, and setting a video view's audio focus request to 0.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.util.regex.Matcher;

public final class CompatUtils {

  public static int groupStart(String name, Matcher matcher) {
    return matcher.start(name);
  }

  public static void clearColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

    public static void resetAudioFocus(VideoPlayerView videoPlayerView) {
      videoPlayerView.setAudioFocusRequest(0);
    }


}
