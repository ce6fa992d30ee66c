/*
 * Holds a table from CreativeType ordinals to the labels 1, 2 and 3 so that code can switch on a
 * creative type.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.CreativeType;

public abstract class CreativeTypeOrdinals {
    // Maps CreativeType ordinals to switch case labels; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$com$five_corp$ad$CreativeType = new int[CreativeType.values().length];

    static {
        // The array is sized from the constants present at run time. Any ordinal not set here
        // stays 0, so a switch on it reaches its default branch.
        try {
            $SwitchMap$com$five_corp$ad$CreativeType[CreativeType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$five_corp$ad$CreativeType[CreativeType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$five_corp$ad$CreativeType[CreativeType.NOT_LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
