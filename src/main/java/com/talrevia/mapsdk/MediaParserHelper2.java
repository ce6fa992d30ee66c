/*
 * Calls MediaParser.advance with the given input reader and lets its IOException reach the caller.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserHelper2 {
    public static void advance(MediaParser self, com.naver.ads.internal.video.vw.b parsePositionHolder) throws IOException {
        self.advance(parsePositionHolder);
    }
}
