/*
 * Returns its s0.d argument unchanged; the not-null annotations document that null is not
 * expected.
 */
package com.talrevia.mapsdk;

import org.jetbrains.annotations.NotNull;

public final class PassThroughUtils {
    /** 인자를 그대로 반환한다. */
    @NotNull
    public static com.naver.gfpsdk.internal.mediation.nda.s0.d identity(
            @NotNull com.naver.gfpsdk.internal.mediation.nda.s0.d input) {
        return input;
    }
}
