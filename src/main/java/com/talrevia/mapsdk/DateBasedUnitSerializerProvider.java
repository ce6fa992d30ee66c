/*
 * Each invoke builds a new tg4 for DateTimeUnit.DateBased under its qualified serial name, listing
 * DayBased and MonthBased with ls0.a and j63.a.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.KSerializer;

public final class DateBasedUnitSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class);
        // The class array and the serializer array are written in the same order, with DayBased
        // first and MonthBased second.
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)};
        KSerializer[] kSerializerArr = {ls0.a, j63.a};
        return new tg4<>("kotlinx.datetime.DateTimeUnit.DateBased", orCreateKotlinClass, kClassArr, kSerializerArr);
    }
}
