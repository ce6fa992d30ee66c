/*
 * Adds list.hashCode() to result and multiplies the sum by prime. Example: hash 7, result 3, prime
 * 31 gives 310. Overflow wraps.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class HashCombiner {
    public static int hashCombine(List list, int result, int prime) {
        return (list.hashCode() + result) * prime;
    }
}
