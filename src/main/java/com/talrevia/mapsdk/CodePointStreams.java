package com.talrevia.mapsdk;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

/**
 * Utility class that exposes the code points of a {@code CharSequence} as a desugared stream.
 */
public final class CodePointStreams {

    public static IntStream codePoints(CharSequence target) {
        // Wraps the platform stream in the desugared IntStream type callers expect.
        return IntStream$VivifiedWrapper.convert(target.codePoints());
    }
}
