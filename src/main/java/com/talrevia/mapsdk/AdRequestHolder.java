/*
 * Holds a callback, a tag and a request, each set once by the constructor and never reassigned.
 */
package com.talrevia.mapsdk;

public final class AdRequestHolder {
    public final NetworkLogger callback;
    public final FiveCacheDirectory request;
    public final String tag;

    public AdRequestHolder(NetworkLogger callback, String tag, FiveCacheDirectory request) {
        this.callback = callback;
        this.tag = tag;
        this.request = request;
    }
}
