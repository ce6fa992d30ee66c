/*
 * Runnable that delivers one event to every entry of a listener set when it runs.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier2 implements Runnable {

    public final CopyOnWriteArraySet listeners;
    public final int eventIndex;
    public final ListenerSet.Event event;

    public ListenerNotifier2(CopyOnWriteArraySet listeners, int eventIndex, ListenerSet.Event event) {
        this.listeners = listeners;
        this.eventIndex = eventIndex;
        this.event = event;
    }

    @Override
    public final void run() {
        // CopyOnWriteArraySet iterates over a snapshot, so entries added or removed during
        // delivery do not affect this pass.
        for (final ListenerSet.a iterationHolder : (CopyOnWriteArraySet<ListenerSet.a>) listeners) {
            // Entries whose d flag is set are skipped entirely.
            if (!iterationHolder.d) {
                // -1 means no event index, so b.a is not called; for example, with index 5, b.a(5)
                // runs before the event is invoked.
                if (this.eventIndex != -1) {
                    iterationHolder.b.a(this.eventIndex);
                }
                // c is set on each entry before its listener is invoked.
                iterationHolder.c = true;
                this.event.invoke(iterationHolder.a);
            }
        }
    }
}
