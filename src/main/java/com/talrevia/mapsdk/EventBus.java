/*
 * Keeps event handlers together with the executors that run them and publishes events to them. All
 * handlers are stored under the single key SubscribedEvent.class, and getSubscribers returns that
 * set for any holder. While pendingEvents is non-null, publish appends the event to it instead of
 * dispatching. Otherwise each handler gets its own EventDispatchTask on its own executor,
 * submitted outside the bus's lock.
 */
package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;

import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBus implements Subscriber, Publisher {

    /**
     * Maps a class key to a ConcurrentHashMap of handler to executor; the outer map is touched
     * only while holding this.
     */
    @GuardedBy("this")
    public final HashMap listenersByType;

    @GuardedBy("this")
    public ArrayDeque<EventHolder<?>> pendingEvents;

    public EventBus(UiExecutor executor) {
        this.listenersByType = new HashMap<>();
        this.pendingEvents = new ArrayDeque<>();
    }

    @Override // com.google.firebase.events.Subscriber
    public final void a(DirectExecutor directExecutor, SubscribedHandler subscribedHandler) {
        synchronized (this) {
            // The inner map is created on the first subscription; subscribing the same handler
            // again replaces its executor.
            if (!this.listenersByType.containsKey(SubscribedEvent.class)) {
                this.listenersByType.put(SubscribedEvent.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.listenersByType.get(SubscribedEvent.class)).put(subscribedHandler, directExecutor);
        }
    }

    public final synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(EventHolder<?> eventHolder) {
        Map<EventHandler<Object>, Executor> map;
        // getClass() acts as a null check, so a null holder throws NullPointerException.
        eventHolder.getClass();
        map = (Map) this.listenersByType.get(SubscribedEvent.class);
        // If no one has subscribed, an empty set is returned; otherwise the returned set is the
        // live entry view of the inner map.
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    public final void publish(EventHolder<?> eventHolder) {
        eventHolder.getClass();
        // The queue check runs under the lock, but dispatch happens after the block ends, so
        // executors are called without holding the bus's monitor.
        synchronized (this) {
            ArrayDeque<EventHolder<?>> arrayDeque = this.pendingEvents;
            if (arrayDeque != null) {
                arrayDeque.add(eventHolder);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : getSubscribers(eventHolder)) {
            entry.getValue().execute(new EventDispatchTask(1, entry, eventHolder));
        }
    }
}
