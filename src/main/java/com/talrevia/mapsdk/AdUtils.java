/*
 * Two static helpers. resolveSetting passes the value of c.m().b() to hVar.d and returns the
 * result. appendWithSeparator appends a value and a separator character, then returns the
 * builder's whole text.
 */
package com.talrevia.mapsdk;

public final class AdUtils {
    public static com.mbridge.msdk.setting.g resolveSetting(com.mbridge.msdk.setting.h hVar) {
        return hVar.d(com.mbridge.msdk.foundation.controller.c.m().b());
    }

    public static String appendWithSeparator(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }
}
