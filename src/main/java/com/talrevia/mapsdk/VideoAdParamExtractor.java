/*
 * Reads the parcelable stored under video_ad_common_param using the type-checked
 * Bundle.getParcelable overload, which returns null when the key is missing.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

public final class VideoAdParamExtractor {
    public static Object getVideoAdCommonParam(Bundle bundle) {
        return bundle.getParcelable("video_ad_common_param", com.naver.gfpsdk.internal.v2.class);
    }
}
