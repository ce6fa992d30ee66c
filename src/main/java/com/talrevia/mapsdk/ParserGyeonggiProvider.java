package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.parser.ParserGyeonggi;

public final class ParserGyeonggiProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ParserGyeonggi.getApi();
    }
}
