/*
 * Appends two strings to a caller's builder and logs everything the builder then holds as one
 * debug line under the given tag. The builder is not cleared, so text it already held is logged
 * too.
 */
package com.talrevia.mapsdk;

import com.gomfactory.adpie.sdk.util.AdPieLog;

public final class AdPieLogHelper {
    public static void appendAndLog(StringBuilder stringBuilder, String first, String second, String tag) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        AdPieLog.d(tag, stringBuilder.toString());
    }
}
