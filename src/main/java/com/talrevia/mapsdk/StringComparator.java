/*
 * Comparator that casts both arguments to String and returns GridCore.a for them; non-string
 * arguments throw ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.constraintlayout.core.utils.GridCore;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String first = (String) obj;
        String second = (String) obj2;
        return GridCore.a(first, second);
    }
}
