/*
 * Builds boolean position checks for a cursor from getPosition() together with its a() and a(int)
 * calls.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.hg;

public final class CursorNavigationKt {
    public static final boolean isLast(hg cursor) {
        int count = cursor.a();
        // Needs a non-zero count. With count 3, position 2 gives true. With count 0, position -1
        // equals count - 1, but the result is still false.
        return cursor.getPosition() == count - 1 && count != 0;
    }

    public static final boolean hasNext(hg cursor) {
        return cursor.a(cursor.getPosition() + 1);
    }

    public static final boolean hasFirst(hg cursor) {
        return cursor.a(0);
    }

    public static final boolean isBeforeStart(hg cursor) {
        // True for an empty cursor at any position, or for any cursor at position -1.
        return cursor.a() == 0 || cursor.getPosition() == -1;
    }

    public static final boolean isAtStart(hg cursor) {
        return cursor.getPosition() == 0 && cursor.a() != 0;
    }

    public static final boolean hasPrevious(hg cursor) {
        return cursor.a(cursor.getPosition() - 1);
    }

    public static final boolean isAtEnd(hg cursor) {
        // The end is one past the last position: with count 3, that is position 3.
        return cursor.a() == 0 || cursor.getPosition() == cursor.a();
    }

    public static final boolean hasLast(hg cursor) {
        return cursor.a(cursor.a() - 1);
    }
}
