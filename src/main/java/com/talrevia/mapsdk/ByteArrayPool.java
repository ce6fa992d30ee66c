/*
 * Recycles byte arrays of up to 4096 bytes and keeps their combined size within that same limit.
 * Each pooled array sits in two lists: one sorted by length for best-fit lookup, and one in return
 * order for eviction. currentSize tracks the sum of pooled lengths, and every method is
 * synchronized so the two lists stay in step.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class ByteArrayPool {

    public static final BufferSizeComparator SIZE_COMPARATOR;
    public final ArrayList buffersByLastUse;

    public final ArrayList buffersBySize;
    public int currentSize;
    public final int sizeLimit;

    static final class BufferSizeComparator implements Comparator<byte[]> {
        @Override // java.util.Comparator
        public final int compare(byte[] first, byte[] second) {
            return first.length - second.length;
        }
    }

    static {
        SIZE_COMPARATOR = new BufferSizeComparator();
    }

    public ByteArrayPool() {
        this.buffersByLastUse = new ArrayList();
        this.buffersBySize = new ArrayList(64);
        this.currentSize = 0;
        this.sizeLimit = 4096;
    }

    /**
     * Scans in ascending length, so the first match is the smallest array that fits, and it may be
     * longer than requested. With no match, a new array of exactly the requested length is
     * allocated.
     */
    public final synchronized byte[] getBuf(int length) {
        for (int i = 0; i < this.buffersBySize.size(); i++) {
            byte[] buf = (byte[]) this.buffersBySize.get(i);
            if (buf.length >= length) {
                this.currentSize -= buf.length;
                this.buffersBySize.remove(i);
                this.buffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[length];
    }

    public final synchronized void returnBuf(byte[] buf) {
        if (buf != null) {
            if (buf.length <= this.sizeLimit) {
                this.buffersByLastUse.add(buf);
                int binarySearch = Collections.binarySearch(this.buffersBySize, buf, SIZE_COMPARATOR);
                int index = binarySearch;
                if (binarySearch < 0) {
                    // A negative result encodes the insertion point as -(point)-1. For example,
                    // with sizes 100 and 300 pooled, returning a 200 gives -2, so the index is 1.
                    index = -binarySearch;
                    index--;
                }
                this.buffersBySize.add(index, buf);
                this.currentSize += buf.length;
                trim();
            }
        }
    }

    public final synchronized void trim() {
        // Evicts the oldest returned arrays first until the total fits. For example, pooled 3000
        // and 1000 plus a returned 2000 make 6000; dropping the 3000 leaves 3000.
        while (this.currentSize > this.sizeLimit) {
            byte[] buf = (byte[]) this.buffersByLastUse.remove(0);
            this.buffersBySize.remove(buf);
            this.currentSize -= buf.length;
        }
    }
}
