/*
 * First-in, first-out queue of primitive ints kept in a ring buffer whose capacity is a power of
 * two, so indices wrap with a bitmask instead of modulo. addLast writes after tail and grows the
 * array when it is full; removeFirst reads at head.
 */
package com.talrevia.mapsdk;

import java.util.NoSuchElementException;

@Deprecated
public final class IntQueue
{
    /**
     * Length starts at 16 and only doubles, so mask = length - 1 wraps any index correctly.
     */
    public int[] elements;
    public int mask;
    public int head = 0;
    public int tail = -1;
    public int size = 0;

    public IntQueue() {
        this.elements = new int[16];
        this.mask = this.elements.length - 1;
    }

    public void addLast(final int ele) {
        // When full, copy head..end and then 0..head into the new array so the contents lie in
        // order from index 0. For example, with length 16 and head 5, 11 elements are copied and
        // then 5.
        if (this.size == this.elements.length) {
            int newCapacity = this.elements.length << 1;
            // Doubling past 2^30 overflows to a negative capacity.
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            final int[] e = new int[newCapacity];
            final int numTail = this.elements.length - this.head;
            System.arraycopy(this.elements, this.head, e, 0, numTail);
            System.arraycopy(this.elements, 0, e, numTail, this.head);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = e;
            this.mask = this.elements.length - 1;
        }
        this.tail = (this.tail + 1 & this.mask);
        this.elements[this.tail] = ele;
        ++this.size;
    }

    public int removeFirst() {
        // An empty queue throws instead of returning a stale slot.
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        final int ret = this.elements[this.head];
        this.head = (this.head + 1 & this.mask);
        --this.size;
        return ret;
    }

}
