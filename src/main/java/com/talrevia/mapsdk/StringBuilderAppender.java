/*
 * Static builder helpers append an exception message, or an Integer and a char, and return the
 * builder's full text; a null message appends "null". The Guava Function turns a Bundle into a
 * media Format.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.Format;

import com.google.common.base.Function;

public final class StringBuilderAppender implements Function {

    public static String appendMessage(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, Integer n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public Object apply(Object bundle) {
        return Format.fromBundle((Bundle) bundle);
    }
}
