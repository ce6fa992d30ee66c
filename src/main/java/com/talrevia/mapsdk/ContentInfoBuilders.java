/*
 * Static factory that returns a new ContentInfo.Builder for the given clip data and source
 * constant.
 */
package com.talrevia.mapsdk;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
