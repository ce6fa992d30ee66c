/*
 * Builds a parser error message on demand. invoke reads the parser's expectation at call time, so
 * expectation "digit" and char 'x' give "Expected digit but got x".
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class ExpectedCharMessage implements Function0 {
    public final SignParserOperation parser;
    public final char unexpected;

    public ExpectedCharMessage(SignParserOperation parser, char unexpected) {
        this.parser = parser;
        this.unexpected = unexpected;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.parser.expectation + " but got " + this.unexpected;
    }
}
