package com.talrevia.mapsdk;

import android.util.SparseArray;

/** Used to obtain a value corresponding to a key, optimizing for the case where successive queries have monotonic positions. */
@Deprecated
public final class SparseValueCursor<V> {
    public final SparseArray<V> values;
    public final UnderlineSpanHelper clock;
    /**
     * -1 means valueAtKey has not run yet.
     */
    public int currentIndex;

    public SparseValueCursor(UnderlineSpanHelper clock) {
        this.values = new SparseArray<>();
        this.clock = clock;
        currentIndex = -1;
    }

    /**
     * SparseArray keeps its keys in ascending order. This returns the value of the last key not
     * above the given key, or the first entry's value if the key is below all keys; with keys 0,
     * 10 and 20, key 15 gives the value at 10, and a later key 5 steps back to index 0.
     */
    public V valueAtKey(int key) {
        if (currentIndex == -1) {
            // The cursor is being used for the first time.
            currentIndex = 0;
        }

        // Step back while the key lies before the current entry, then forward while the next entry's key is not above it.
        while (currentIndex > 0 && key < values.keyAt(currentIndex)) {
            currentIndex--;
        }
        while (currentIndex < values.size() - 1 && key >= values.keyAt(currentIndex + 1)) {
            currentIndex++;
        }

        return values.valueAt(currentIndex);
    }
}
