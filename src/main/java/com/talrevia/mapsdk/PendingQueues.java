/*
 * Groups three lists, initially empty, and a changed flag, initially false, as plain shared state.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class PendingQueues {
    public final ArrayList items = new ArrayList<>();

    public final ArrayList callbacks = new ArrayList<>();

    public final ArrayList observers = new ArrayList<>();

    public boolean changed = false;
}
