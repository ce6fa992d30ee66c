/*
 * Deferred builder of a parse error message. It joins the input string, the description of the
 * field at index in the group, and the error's text from a().
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class ParseErrorMessage implements Function0 {
    public final String input;
    public final FormatGroup group;
    public final int index;
    public final NumberConsumptionError error;

    public ParseErrorMessage(String str, FormatGroup formatGroup, int i, NumberConsumptionError numberConsumptionError) {
        this.input = str;
        this.group = formatGroup;
        this.index = i;
        this.error = numberConsumptionError;
    }

    @Override
    public final Object invoke() {
        // index must be a valid position in group.fields, or get throws. For input "2x" and
        // description "hour", the text starts with: Can not interpret the string '2x' as hour:
        return "Can not interpret the string '" + this.input + "' as " + ((FormatField) this.group.fields.get(this.index)).description + ": " + this.error.a();
    }
}
