/*
 * Filename filter that hands every accept decision, with both arguments unchanged, to an external
 * static check.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.FilenameFilter;

public final class AdCacheFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return com.kakao.adfit.g.b.b(file, str);
    }
}
