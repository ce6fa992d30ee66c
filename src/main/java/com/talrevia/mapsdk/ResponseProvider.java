/*
 * A Kotlin zero-argument function whose kind picks what each invoke returns. Kind 0 returns the
 * schedule-list serializer from CmsPublicKtxSrtRoutesGetRes, and any other kind returns a new
 * HttpHeaderInfo.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.domain.doppel.api.entity.CmsPublicKtxSrtRoutesGetRes;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/** @noinspection unused, NullableProblems */
public final class ResponseProvider implements Function0 {
    public final int kind;

    public ResponseProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:   return CmsPublicKtxSrtRoutesGetRes.scheduleListSerializer();
            default:  return new HttpHeaderInfo(MapsKt.mutableMapOf(new Pair<>("Accept", "*/*")));
        }
    }
}
