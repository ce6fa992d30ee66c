/*
 * Lookup table from each FiveAdState ordinal to a case number from 1 to 5, used for switching on
 * the state.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdState;

/**
 * Maps {@link FiveAdState} ordinals to switch case indices.
 */
public abstract class FiveAdStateOrdinalMap {
    /**
     * Sized to the enum at run time; for example, the slot at LOADED's ordinal holds 3, and a slot
     * never set stays 0.
     */
    public static final int[] $SwitchMap$com$five_corp$ad$FiveAdState = new int[FiveAdState.values().length];

    static {
        try {
            // Each assignment is wrapped on its own, so a constant missing from the enum at run
            // time leaves its slot at 0 without stopping the rest.
            $SwitchMap$com$five_corp$ad$FiveAdState[FiveAdState.NOT_LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$five_corp$ad$FiveAdState[FiveAdState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$five_corp$ad$FiveAdState[FiveAdState.LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$five_corp$ad$FiveAdState[FiveAdState.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$five_corp$ad$FiveAdState[FiveAdState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
