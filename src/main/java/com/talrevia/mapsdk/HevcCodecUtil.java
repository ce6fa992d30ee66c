/*
 * Builds an HEVC codec string from parsed profile space, tier, profile, compatibility flags, level
 * and constraint bytes. The main part is formatted with Locale.US so the digits do not change with
 * the device language.
 */
package com.talrevia.mapsdk;

import java.util.Locale;

@Deprecated
public final class HevcCodecUtil {
    /**
     * Indexed by generalProfileSpace, so only 0 to 3 are valid. 0 adds no prefix, and any larger
     * value throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_PREFIXES = new String[] {"", "A", "B", "C"};
    public static final byte[] START_CODE = new byte[] {0, 0, 0, 1};

    public static String buildHevcCodecString(
            int generalProfileSpace,
            boolean generalTierFlag,
            int generalProfileIdc,
            int generalProfileCompatibilityFlags,
            int[] constraintBytes,
            int generalLevelIdc) {
        // Example: profile space 1, high tier, profile 1, compatibility flags 0x60 and level 93
        // produce hvc1.A1.60.H93.
        StringBuilder codecBuilder =
                new StringBuilder(
                        String.format(
                                Locale.US,
                                "hvc1.%s%d.%X.%c%d",
                                PROFILE_PREFIXES[generalProfileSpace],
                                generalProfileIdc,
                                generalProfileCompatibilityFlags,
                                generalTierFlag ? 'H' : 'L',
                                generalLevelIdc));

        // Trailing zero constraint bytes are omitted.
        int lastByteIndex = constraintBytes.length;
        // Scan back past trailing zero bytes. An empty or all-zero array leaves lastByteIndex at
        // 0, so nothing is appended.
        while (lastByteIndex > 0 && constraintBytes[lastByteIndex - 1] == 0) {
            lastByteIndex--;
        }
        for (int i = 0; i < lastByteIndex; i++) {
            // Each kept byte becomes two uppercase hex digits, so {0xB0, 0, 0} appends only .B0. A
            // zero byte that comes before a non-zero one is still written as .00.
            codecBuilder.append(String.format(".%02X", constraintBytes[i]));
        }
        return codecBuilder.toString();
    }
}
