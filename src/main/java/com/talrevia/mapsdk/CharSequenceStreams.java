/*
 * Converts CharSequence.chars() into a j$.util.stream.IntStream, giving one int per char value.
 */
package com.talrevia.mapsdk;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams
{
    public static IntStream charsStream(final CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
