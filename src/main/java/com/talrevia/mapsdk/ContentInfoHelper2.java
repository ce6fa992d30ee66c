package com.talrevia.mapsdk;

import android.view.ContentInfo;

/**
 * Wraps ContentInfo.Builder's copy constructor so a new builder starts from an existing
 * ContentInfo.
 */
public final class ContentInfoHelper2 {
    public static ContentInfo.Builder toBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
