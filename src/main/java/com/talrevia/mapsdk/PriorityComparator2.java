/*
 * Orders objects by their g0 field, largest first: values 5 and 2 give 2 − 5 = −3, which puts 5
 * ahead.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class PriorityComparator2 implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        return ((com.google.android.exoplayer2.h)o2).g0 - ((com.google.android.exoplayer2.h)o).g0;
    }
}
