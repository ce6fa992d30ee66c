/*
 * Builds the error message for input that ends too early, using whatever parser.remaining()
 * reports at the moment invoke runs.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class ParseEndErrorMessage implements Function0 {
    public final FormatGroup parser;

    public ParseEndErrorMessage(FormatGroup parser) {
        this.parser = parser;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Unexpected end of input: yet to parse " + parser.remaining();
    }
}
