/*
 * Hands OkHttp the one listener given at construction for every call, so all calls created through
 * this factory share that listener and its state.
 */
package com.talrevia.mapsdk;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {

    public final EventListener eventListener;

    public EventListenerFactory(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final EventListener create(Call call) {
        return this.eventListener;
    }
}
