/*
 * Static wrapper that sets the given flags on a platform ContentInfo.Builder.
 */
package com.talrevia.mapsdk;

import android.view.ContentInfo;

public final class ContentInfoFlagsHelper {
  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }
}
