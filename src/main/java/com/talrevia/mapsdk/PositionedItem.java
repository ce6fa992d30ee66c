/*
 * Pairs a content item with a start and an end integer; all three are set once in the constructor.
 */
package com.talrevia.mapsdk;

public final class PositionedItem {
    public final ContentItem item;
    public final int start;
    public final int end;

    public PositionedItem(ContentItem item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
