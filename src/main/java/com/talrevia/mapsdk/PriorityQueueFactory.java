/*
 * Returns a new, empty PriorityQueue ordered by the given comparator; a null comparator means
 * natural ordering.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueueFactory {
    public static PriorityQueue create(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
