/*
 * Three static ad-event hooks for closed, failure and rendered events, keyed by the ad source; all
 * three bodies are empty, so calls have no effect.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

public final class AdEventHelper2 {
    public static void onClosed(com.naver.gfpsdk.internal.c1 source) {
    }

    public static void onFailure(com.naver.gfpsdk.internal.c1 source, @NonNull com.naver.gfpsdk.internal.e failure) {
    }

    public static void onRendered(com.naver.gfpsdk.internal.c1 source, @NonNull com.naver.gfpsdk.internal.h rendered) {
    }
}
