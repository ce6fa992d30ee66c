package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

/**
 * Creates a {@code z7} from a {@code Bundle}.
 */
public final class VideoBundleCreator implements z7.a {
    @Override
    public final z7 a(Bundle bundle) {
      // The bundle is passed on unchanged; this class adds no logic.
      return com.naver.ads.internal.video.rw.a(bundle);
    }
}
