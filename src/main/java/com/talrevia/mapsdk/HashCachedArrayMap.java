/*
 * An ArrayMap that memoizes its hash code in cachedHash, computing it on the first hashCode call
 * and reusing it afterward. Every overridden mutator resets the cache to 0 before delegating, so
 * the next hashCode recomputes. A real hash of 0 is recomputed on every call, because 0 also means
 * not cached.
 */
package com.talrevia.mapsdk;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap<K, V> extends ArrayMap<K, V> {
   public int cachedHash;

   @Override
   public final void clear() {
      this.cachedHash = 0;
      super.clear();
   }

   @Override
   public final int hashCode() {
      if (this.cachedHash == 0) {
         this.cachedHash = super.hashCode();
      }

      return this.cachedHash;
   }

   @Override
   public final V put(K key, V value) {
      this.cachedHash = 0;
      return super.put(key, value);
   }

   @Override
   public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
      this.cachedHash = 0;
      super.putAll(map);
   }

   @Override
   public final V removeAt(int index) {
      this.cachedHash = 0;
      return super.removeAt(index);
   }

   @Override
   public final V setValueAt(int index, V value) {
      this.cachedHash = 0;
      return super.setValueAt(index, value);
   }
}
