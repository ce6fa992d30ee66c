/*
 * Stores longs in a growable array that doubles its capacity when full.
 */
package com.talrevia.mapsdk;

import java.util.Arrays;

@Deprecated
final public class LongArrayList {
    public int size;
    public Object data;

    public LongArrayList(int t) {
        // An argument of 1 only sets the size and creates no array; any other value allocates 32
        // slots.
        if( t == 1 ) {
            this.size = 0;
        } else {
            this.data = new long[32];
        }
    }

    public void add(long value) {
        int currentSize = this.size;
        long[] array = (long[]) this.data;
        if( currentSize == array.length ) {
            // Example: adding a 33rd value to a full 32-slot array copies it into 64 slots before
            // the write.
            this.data = Arrays.copyOf(array, currentSize * 2);
        }
        long[] target = (long[]) this.data;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    public synchronized void incrementCount() {
        this.size++;
    }

    public long get(int index) {
        // The check uses size, not array length, so allocated slots past the last added value are
        // rejected.
        if( index >= 0 && index < this.size) {
            return ((long[]) this.data)[index];
        }
        throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
    }
}
