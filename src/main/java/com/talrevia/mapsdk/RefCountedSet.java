/*
 * Keeps a per-element count under one lock, next to two snapshot views: a list and a set. Both
 * snapshots are replaced with new unmodifiable copies rather than edited. This lets iterator hand
 * out the current list while later releases build new ones.
 */
package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Deprecated
public final class RefCountedSet<E> implements Iterable<E> {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public final HashMap counts = new HashMap();

    @GuardedBy("lock")
    public Set<E> snapshotSet = Collections.EMPTY_SET;

    @GuardedBy("lock")
    public List<E> snapshotList = Collections.EMPTY_LIST;

    public final int getCount(E entry) {
        synchronized (this.lock) {
            if (this.counts.containsKey(entry)) {
                return ((Integer) this.counts.get(entry)).intValue();
            }
            return 0;
        }
    }

    public final void release(E entry) {
        synchronized (this.lock) {
            Integer countValue = (Integer) this.counts.get(entry);
            // An entry with no count is ignored, so a release after the count has reached zero
            // does nothing.
            if (countValue == null) {
                return;
            }
            ArrayList listCopy = new ArrayList(this.snapshotList);
            // List.remove drops only the first occurrence, so any other copies of the entry stay
            // in the list.
            listCopy.remove(entry);
            this.snapshotList = (List) Collections.unmodifiableList(listCopy);
            // A count of 1 means this is the last hold, so the key leaves the map and the entry
            // leaves the set. A count of 3 just becomes 2, and the set is unchanged.
            if (countValue.intValue() == 1) {
                this.counts.remove(entry);
                HashSet setCopy = new HashSet(this.snapshotSet);
                setCopy.remove(entry);
                this.snapshotSet = (Set) Collections.unmodifiableSet(setCopy);
            } else {
                this.counts.put(entry, Integer.valueOf(countValue.intValue() - 1));
            }
        }
    }

    @Override
    public final Iterator<E> iterator() {
        Iterator<E> iterator;
        synchronized (this.lock) {
            iterator = this.snapshotList.iterator();
        }
        return iterator;
    }
}
