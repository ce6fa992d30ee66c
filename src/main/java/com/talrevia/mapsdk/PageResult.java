/*
 * Holder for one page of results: a source, a list of drop batches, metadata and a token, each
 * kept in a final field, plus a builder with matching mutable fields.
 */
package com.talrevia.mapsdk;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class PageResult {

  public static final int NO_FLAGS;

  public final PageSource source;
  public final List<LogEventDropBatch> items;

  public final PageMetadata meta;
  public final String token;

  static {
    NO_FLAGS = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }

  public PageResult(PageSource source, List<LogEventDropBatch> items, PageMetadata meta, String token) {
    this.source = source;
    // Keeps the caller's list reference itself, so later changes the caller makes to that list
    // show through here.
    this.items = items;
    this.meta = meta;
    this.token = token;
  }

  public static final class PageResultBuilder {
    public PageSource source;
    public ArrayList items;
    public PageMetadata meta;
    public String token;

  }
}
