/*
 * Function0 that builds a serial descriptor named kotlinx.datetime.MonthBased with no type
 * parameters, leaving element setup to MonthBasedDescriptorBuilder.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MonthBasedDescriptorSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return SerialDescriptorFactory.buildDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new MonthBasedDescriptorBuilder());
    }
}
