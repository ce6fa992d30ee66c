/*
 * Background thread named ExoPlayer:SimpleDecoder that calls decodeBuffer until it returns false,
 * which happens after release or a decode error.
 */
package com.talrevia.mapsdk;

public final class DecodeThread extends Thread {

    public final LegacySubtitleDecoder decoder;

    public DecodeThread(LegacySubtitleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        SimpleDecoder simpleDecoder = decoder;
        try {
            while (simpleDecoder.decodeBuffer()) ;
        } catch (InterruptedException e) {
            // An interrupt while decodeBuffer is waiting ends the thread with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
