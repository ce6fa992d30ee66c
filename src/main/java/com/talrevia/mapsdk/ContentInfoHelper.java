package com.talrevia.mapsdk;

import android.view.ContentInfo;

public final class ContentInfoHelper {
    /**
     * source must be one of ContentInfo's SOURCE_ constants, and ContentInfo requires API 31.
     */
    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
