/*
 * Builds du instances from an i7 factory, either directly from a URI or from a request whose i0
 * bytes take priority over its k0 URI.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.naver.ads.internal.video.du;
import com.naver.ads.internal.video.i7;
import com.naver.ads.internal.video.rw;

public final class MediaSourceFactory {
   public static du createFromUri(i7 factory, Uri uri) {
      return factory.a(uri, null);
   }

   @Nullable
   public static du createFromRequest(i7 factory, rw request) {
      byte[] adData = request.i0;
      // Returns null when the request has neither bytes nor a URI.
      if (adData != null) {
         return factory.a(adData);
      } else {
         Uri adTagUri = request.k0;
         return adTagUri != null ? factory.a(adTagUri) : null;
      }
   }
}
