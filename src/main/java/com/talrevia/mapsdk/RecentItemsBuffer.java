/*
 * Keeps an item list with capacity set to 128. snapshot copies the list under the object lock and
 * returns a read-only view, so later changes never show in it.
 */
package com.talrevia.mapsdk;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class RecentItemsBuffer {

  public final ArrayList items = new ArrayList<>();
  public final int capacity;

  public RecentItemsBuffer() {
    this.capacity = 128;
  }

  public final synchronized List<BufferedEntry> snapshot() {
    return Collections.unmodifiableList(new ArrayList<>(this.items));
  }
}
