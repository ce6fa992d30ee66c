/*
 * Runnable that puts one Volley Request onto the dispatcher's a0 queue.
 */
package com.talrevia.mapsdk;

import com.android.volley.Request;

public final class RequestEnqueueTask implements Runnable {

    public final com.android.volley.a dispatcher;
    public final Request request;

    public RequestEnqueueTask(com.android.volley.a dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.dispatcher.a0.put(this.request);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code up the stack still sees the interruption; the
            // request is then not added.
            Thread.currentThread().interrupt();
        }
    }
}
