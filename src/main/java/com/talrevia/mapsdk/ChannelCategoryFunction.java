/*
 * Returns one of two values each time it is invoked, chosen by kind. Kind 0 returns the result of
 * a call in the coroutines channels package; any other kind returns the category POI serializer.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.cloudmap.response.ResponseGetCategorySearches;

import kotlin.jvm.functions.Function0;

public final class ChannelCategoryFunction implements Function0 {
    public final int kind;

    public ChannelCategoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kotlinx.coroutines.channels.a.a(0, 7, null);
            // Any kind other than 0, for example 1, ends here.
            default:
                return ResponseGetCategorySearches.Category.poiSerializer();
        }
    }
}
