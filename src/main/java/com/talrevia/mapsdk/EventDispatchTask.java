/*
 * Defers one of three event deliveries, picked by opcode, each built from the two stored objects
 * cast to the types its branch needs; run does nothing else, so the delivery happens on whichever
 * thread runs the task.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.sdk.AppLovinAd;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final int opcode;

    public final Object first;

    public final Object second;

    public EventDispatchTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second ;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                break;
            }
            case 1: {
                ((EventHandler) ((Map.Entry) this.first).getKey()).a((PublishedEvent) this.second);
                break;
            }
            default: {
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.first, (AppLovinAd) this.second);
                break;
            }
        }
    }
}
