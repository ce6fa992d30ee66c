/*
 * Two unrelated platform calls. One reads a format's sample rate, returning -1 when the key is
 * absent; the other sets outline clipping on a RenderNode.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class MediaHelper {
    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
}
