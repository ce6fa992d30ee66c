/*
 * Appends two numbers and two strings to a builder in interleaved order; the Consumer side ignores
 * whatever it receives.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.Consumer;

public final class ArgsAppender implements Consumer {
    /**
     * The order is number, text, number, text: appendParts(3, 4, "x", "y", sb) adds "3x4y".
     */
    public static void appendParts(int firstNumber, int secondNumber, String firstText, String secondText, StringBuilder builder) {
        builder.append(firstNumber);
        builder.append(firstText);
        builder.append(secondNumber);
        builder.append(secondText);
    }

    @Override
    public void accept(Object value) {
        // No-op.
    }

}
