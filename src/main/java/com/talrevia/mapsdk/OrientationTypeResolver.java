/*
 * Maps an integer orientation code back to one of the values from AdCheckResultCodes.valuesFor(4).
 * It scans them in order and returns the first whose code equals the input; a code that matches
 * none throws with an unknown-orientation-type reason.
 */
package com.talrevia.mapsdk;

public abstract class OrientationTypeResolver {
    public static OrientationListener orientationListener;

    public static int resolveOrientation(int orientation) throws com.five_corp.ad.internal.exception.a {
        for (int candidate : AdCheckResultCodes.valuesFor(4)) {
            if (AdCheckResultCodes.toCode(candidate) == orientation) {
                return candidate;
            }
        }
        throw new com.five_corp.ad.internal.exception.a(com.five_corp.ad.internal.n.ENUM_UNKNOWN_ORIENTATION_TYPE, orientation);
    }
}
