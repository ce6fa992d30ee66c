package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;

public final class CharMapUtil {
    /**
     * Applies the mapper to the character at the given index of the input.
     */
    public static Object mapCharAt(CharSequence input, int index, Function1 mapper) {
        // Throws IndexOutOfBoundsException when index is outside 0 to length minus one.
        char c = input.charAt(index);
        return mapper.invoke(Character.valueOf(c));
    }
}
