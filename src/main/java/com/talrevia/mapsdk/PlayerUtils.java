/*
 * Holds three static one-line helpers: the end offset of a named regex group, clearing a
 * BitmapFactory.Options outConfig, and passing 2 to a video player's setAudioFocusRequest.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.util.regex.Matcher;

public final class PlayerUtils {

  public static int namedGroupEnd(String name, Matcher matcher) {
    return matcher.end(name);
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  public static void configureAudioFocus(VideoPlayerView videoPlayerView) {
    videoPlayerView.setAudioFocusRequest(2);
  }
}
