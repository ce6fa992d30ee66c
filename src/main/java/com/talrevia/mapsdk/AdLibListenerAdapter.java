/*
 * Holds a FragmentHost as the delegate for the ad library interface it implements.
 */
package com.talrevia.mapsdk;

public final class AdLibListenerAdapter implements com.garrinia.adlib.u3 {
    public final FragmentHost delegate;

    public AdLibListenerAdapter(FragmentHost fragmentHost) {
        this.delegate = fragmentHost;
    }
}
