/*
 * Adapts ParserChungnam.mapNode to a Kotlin Function1. invoke casts its argument to ParseNode, so
 * an argument of any other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;

import galtaren.smarterbus.data.parser.ParserChungnam;

public final class ChungnamParseFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ParserChungnam.mapNode((ParseNode) obj);
    }
}
