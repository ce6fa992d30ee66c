/*
 * Function0 whose index picks what invoke builds. Index 0 builds a serial descriptor named
 * kotlinx.datetime.DayBased with no type parameters; any other index builds a case-insensitive
 * offset formatter.
 */
package com.talrevia.mapsdk;

import java.time.format.DateTimeFormatterBuilder;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySupplier implements Function0 {
    public final int index;

    public LazySupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new object; nothing is cached here.
        switch (this.index) {
            case 0:
                return SerialDescriptorFactory.build(
                        "kotlinx.datetime.DayBased",
                        new SerialDescriptor[0], new DaysDescriptorBuilder());
            default:
                // The pattern +HHMM with +0000 as the zero text handles offsets like +0530, and
                // prints +0000 for a zero offset.
                DateTimeFormatterBuilder ofOffset =
                        new DateTimeFormatterBuilder()
                                .parseCaseInsensitive()
                                .appendOffset("+HHMM", "+0000");
                return ofOffset.toFormatter();
        }
    }
}
