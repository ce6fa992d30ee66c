/*
 * Sets the clip on a ContentInfo.Builder in place, so the caller keeps building with the same
 * builder.
 */
package com.talrevia.mapsdk;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderUtils {
    public static void setClipData(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }
}
