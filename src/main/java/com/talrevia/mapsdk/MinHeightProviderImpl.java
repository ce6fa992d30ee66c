/*
 * Minimum-height provider for native simple ads that returns whatever Builder.a() returns.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.GfpNativeSimpleAdOptions;

import kotlin.ranges.IntRange;

public final class MinHeightProviderImpl implements GfpNativeSimpleAdOptions.MinHeightProvider {

    public static int addToRangeEnd(int value, IntRange range) {
        // Adds value to the range's inclusive end; 5 with 0..9 gives 14.
        return range.getEndInclusive().intValue() + value;
    }

    @Override
    public int getMinHeight() {
        return GfpNativeSimpleAdOptions.Builder.a();
    }
}
