/*
 * A ListenerSet event whose invoke does nothing, plus two small static string helpers.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerEvents implements ListenerSet.Event {

    /**
     * Adds offset to the hash and then multiplies, so "a" (hash 97) with offset 3 and factor 31
     * gives 3100; overflow wraps, and a null value throws.
     */
    public static int hashCombine(int offset, int factor, String value) {
        return (value.hashCode() + offset) * factor;
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    // Nothing is sent to the listener for this event.
    public void invoke(Object listener) {
    }

}
