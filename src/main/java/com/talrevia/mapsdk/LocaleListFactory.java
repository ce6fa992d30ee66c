/*
 * Wraps a Locale array in an Android LocaleList through its constructor.
 */
package com.talrevia.mapsdk;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList toLocaleList(Locale[] list) {
        return new LocaleList(list);
    }
}
