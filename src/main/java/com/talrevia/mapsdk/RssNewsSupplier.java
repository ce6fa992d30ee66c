/*
 * Function0 that returns the items serializer from RssNewsResponse each time it is invoked.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.domain.content.rss.entity.RssNewsResponse;

import kotlin.jvm.functions.Function0;

public final class RssNewsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return RssNewsResponse.createItemsSerializer();
    }
}
