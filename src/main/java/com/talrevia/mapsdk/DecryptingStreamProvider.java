/*
 * Wraps another m1 stream source. a opens the stream through the delegate, then classifies the
 * same string with l1.b. Ordinals 0 and 1 are wrapped in DecryptedStream, and all others return
 * the raw stream.
 */
package com.talrevia.mapsdk;

public final class DecryptingStreamProvider implements com.garrinia.adlib.m1 {
    public final com.garrinia.adlib.m1 delegate;

    public DecryptingStreamProvider(com.garrinia.adlib.m1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final java.io.InputStream a(java.lang.String str) throws java.io.IOException {
        // The delegate is called before classification, so its IOException propagates before l1.b
        // runs.
        java.io.InputStream stream = this.delegate.a(str);
        int ordinal = com.garrinia.adlib.l1.b(str).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            return stream;
        }
        return new com.talrevia.mapsdk.DecryptedStream(stream);
    }
}
