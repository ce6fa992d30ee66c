/*
 * Builds, once at class initialization, an int array indexed by DecodeSequenceMode ordinal that
 * maps each mode to a fixed number from 1 to 3.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.json.DecodeSequenceMode

// Lookup table from DecodeSequenceMode ordinals to branch indices.
class DecodeSequenceModeMapping {
    companion object {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // The array is sized by the enum's constant count at run time, and any slot left
            // unassigned stays 0.
            val mapping = IntArray(DecodeSequenceMode.values().size)
            // If a constant is missing at run time, NoSuchFieldError is caught, so its slot stays
            // 0 and initialization still completes.
            try {
                mapping[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[DecodeSequenceMode.ARRAY_WRAPPED.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[DecodeSequenceMode.AUTO_DETECT.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
