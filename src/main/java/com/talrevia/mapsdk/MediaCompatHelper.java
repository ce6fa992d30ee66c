/*
 * Static wrappers for two platform calls: reading a media format's encoder padding, with 0 when
 * the key is absent, and setting a render node's X translation.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class MediaCompatHelper {
  public static int getEncoderPadding(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("encoder-padding", 0);
  }

  public static void setTranslationX(RenderNode renderNode, float translationX) {
    renderNode.setTranslationX(translationX);
  }
}
