/*
 * Ring buffer of values keyed by increasing microsecond timestamps, held in two parallel arrays
 * that start at 10 slots and double when full. add appends at the tail, but first empties the
 * buffer if the new time is not later than the newest. pollFloor removes entries from the head up
 * to the given time and returns the last one removed. startIndex and size mark the live window;
 * grow, popUntil and poll change it and are reached here only from synchronized methods.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.util.Arrays;

@Deprecated
public final class TimedRingBuffer<V> {
    public long[] timesUs = new long[10];

    public V[] values = (V[]) new Object[10];
    public int startIndex;
    public int size;

    public final synchronized void add(long timeUs, V value) {
        int currentSize = this.size;
        // Newest slot is (start + size - 1) mod capacity; with start 8, size 3, capacity 10 that
        // is slot 0. A time equal to or before it clears the buffer.
        if (currentSize > 0 && timeUs <= this.timesUs[((this.startIndex + currentSize) - 1) % this.values.length]) {
            clear();
        }
        grow();
        int start = this.startIndex;
        int size = this.size;
        V[] values = this.values;
        // Tail slot after growth; with start 8, size 3, capacity 10 the new entry lands in slot 1.
        int index = (start + size) % values.length;
        this.timesUs[index] = timeUs;
        values[index] = value;
        this.size = size + 1;
    }

    public final void grow() {
        V[] values = this.values;
        int capacity = values.length;
        if (this.size < capacity) {
            return;
        }
        // Unrolls into the new arrays: with capacity 10 and start 4, slots 4 to 9 go to 0 to 5 and
        // slots 0 to 3 go to 6 to 9, so startIndex becomes 0.
        int newCapacity = capacity * 2;
        long[] newTimesUs = new long[newCapacity];
        V[] newValues = (V[]) new Object[newCapacity];
        int start = this.startIndex;
        int tailLength = capacity - start;
        System.arraycopy(this.timesUs, start, newTimesUs, 0, tailLength);
        System.arraycopy(this.values, this.startIndex, newValues, 0, tailLength);
        int headLength = this.startIndex;
        if (headLength > 0) {
            System.arraycopy(this.timesUs, 0, newTimesUs, tailLength, headLength);
            System.arraycopy(this.values, 0, newValues, tailLength, this.startIndex);
        }
        this.timesUs = newTimesUs;
        this.values = newValues;
        this.startIndex = 0;
    }

    @Nullable
    public final synchronized V pollFloor(long timeUs) {
        return popUntil(timeUs, true);
    }

    @Nullable
    public final V popUntil(long timeUs, boolean onlyOlder) {
        V value = null;
        long previousTimeDiff = Long.MAX_VALUE;
        while (true) {
            int size = this.size;
            if (size <= 0) {
                break;
            }
            long timeDiff = timeUs - this.timesUs[this.startIndex];
            // With onlyOlder, this stops at the first entry after timeUs. Otherwise a later entry
            // is taken only if it is closer than the last one popped. For times 10, 20 and 30 and
            // a query of 25, both modes return 20 and leave 30, since a tie goes to the older
            // entry.
            if (timeDiff < 0 && (onlyOlder || -timeDiff >= previousTimeDiff)) {
                break;
            }
            value = poll();
            previousTimeDiff = timeDiff;
        }
        return value;
    }

    public final synchronized void clear() {
        this.startIndex = 0;
        this.size = 0;
        // Clears value references so they can be collected; stale timestamps stay but lie outside
        // the window.
        Arrays.fill(this.values, null);
    }

    @Nullable
    public final V poll() {
        // Polling an empty buffer fails this check.
        Preconditions3.checkState(this.size > 0);
        V[] values = this.values;
        int start = this.startIndex;
        V value = values[start];
        values[start] = null;
        // The head wraps to slot 0 after the last slot.
        this.startIndex = (start + 1) % values.length;
        this.size--;
        return value;
    }
}
