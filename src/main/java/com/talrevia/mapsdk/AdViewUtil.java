/*
 * Returns an empty immutable list on every call and never reads the given AdViewProvider.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.AdViewProvider;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdViewUtil {
    public static List adOverlayInfos(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
