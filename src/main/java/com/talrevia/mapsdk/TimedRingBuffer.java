package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Circular queue of values whose timestamps are kept strictly increasing. Capacity doubles when
 * the queue is full.
 */
@Deprecated
public final class TimedRingBuffer<V> {
    public long[] timesUs = new long[10];

    public V[] values = (V[]) new Object[10];
    public int startIndex;
    public int size;

    public final synchronized void add(long j, V v) {
        int i = this.size;
        // A time not later than the newest entry discards every entry first, which keeps the order
        // intact.
        if (i > 0 && j <= this.timesUs[((this.startIndex + i) - 1) % this.values.length]) {
            clear();
        }
        grow();
        int i2 = this.startIndex;
        int i3 = this.size;
        V[] vArr = this.values;
        int length = (i2 + i3) % vArr.length;
        this.timesUs[length] = j;
        vArr[length] = v;
        this.size = i3 + 1;
    }

    public final void grow() {
        V[] vArr = this.values;
        int length = vArr.length;
        if (this.size < length) {
            return;
        }
        // Unrolls the queue so the oldest entry lands at 0. With length 10 and startIndex 7, slots
        // 7–9 move to 0–2 and slots 0–6 move to 3–9.
        int i = length * 2;
        long[] jArr = new long[i];
        V[] vArr2 = (V[]) new Object[i];
        int i2 = this.startIndex;
        int i3 = length - i2;
        System.arraycopy(this.timesUs, i2, jArr, 0, i3);
        System.arraycopy(this.values, this.startIndex, vArr2, 0, i3);
        int i4 = this.startIndex;
        if (i4 > 0) {
            System.arraycopy(this.timesUs, 0, jArr, i3, i4);
            System.arraycopy(this.values, 0, vArr2, i3, this.startIndex);
        }
        this.timesUs = jArr;
        this.values = vArr2;
        this.startIndex = 0;
    }

    @Nullable
    public final synchronized V pollFloor(long j) {
        // Example: with times 10, 20, 30, pollFloor(25) removes 10 and 20, returns 20's value and
        // leaves 30.
        return popUntil(j, true);
    }

    @Nullable
    public final V popUntil(long j, boolean z) {
        V v = null;
        long j2 = Long.MAX_VALUE;
        while (true) {
            int i = this.size;
            if (i <= 0) {
                break;
            }
            long j3 = j - this.timesUs[this.startIndex];
            if (j3 < 0 && (z || -j3 >= j2)) {
                break;
            }
            v = poll();
            j2 = j3;
        }
        return v;
    }

    public final synchronized void clear() {
        this.startIndex = 0;
        this.size = 0;
        Arrays.fill(this.values, (Object) null);
    }

    @Nullable
    public final V poll() {
        // Callers must ensure size is above zero.
        Preconditions3.checkState(this.size > 0);
        V[] vArr = this.values;
        int i = this.startIndex;
        V v = vArr[i];
        vArr[i] = null;
        this.startIndex = (i + 1) % vArr.length;
        this.size--;
        return v;
    }
}
