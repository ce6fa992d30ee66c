/*
 * Adapts Id3Decoder.a to the FramePredicate interface, and also holds two static helpers that join
 * strings with a StringBuilder.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class Id3FramePredicateAdapter implements Id3Decoder.FramePredicate
{
    public static String concatenateFive(final String first, final String second, final String third, final String fourth, final String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
    
    /**
     * Joins prefix and suffix, then calls receiver.a with label first and the joined text second.
     */
    public static void reportConcatenated(final String prefix, final String suffix, final com.applovin.impl.sdk.n receiver, final String label) {
        receiver.a(label, new StringBuilder(prefix).append(suffix).toString());
    }
    
    @Override
    public final boolean evaluate(final int first, final int second, final int third, final int fourth, final int fifth) {
        // Forwards the five frame arguments in the same order and returns the decoder's answer.
        return Id3Decoder.a(first, second, third, fourth, fifth);
    }
}
