package com.garrinia.adlib;

import com.talrevia.mapsdk.hb;

/**
 * Receives either a response message or an error.
 */
public interface ResponseCallback {

    /**
     * Receives the response as text; errors go to onFailure instead.
     */
    void onMessage(String response);

    void onFailure(hb error);
}
