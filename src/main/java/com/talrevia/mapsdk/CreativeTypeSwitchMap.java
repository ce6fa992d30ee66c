/*
 * Lookup table from CreativeType ordinal to a small case number: MOVIE maps to 1, IMAGE to 2, and
 * any other constant to 0.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.CreativeType;

public abstract class CreativeTypeSwitchMap {
    public static final int[] $SwitchMap$com$five_corp$ad$CreativeType = new int[CreativeType.values().length];

    static {
        // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at 0
        // and does not stop class initialization.
        try {
            $SwitchMap$com$five_corp$ad$CreativeType[CreativeType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$five_corp$ad$CreativeType[CreativeType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
