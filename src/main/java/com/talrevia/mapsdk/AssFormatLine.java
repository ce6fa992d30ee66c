/*
 * Parses the "Format:" header line of an ASS subtitle section into the column positions of the
 * start, end, style and text fields. parseFormatLine splits the rest of the line on commas,
 * lower-cases each trimmed name, and keeps the index of each one it recognises. The instance holds
 * these indices and the total column count.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

@Deprecated
public final class AssFormatLine {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public AssFormatLine(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static AssFormatLine parseFormatLine(String line) {
        // A line lacking the "Format:" prefix fails this check before any parsing.
        Preconditions3.checkArgument(line.startsWith("Format:"));
        String[] values = TextUtils.split(line.substring("Format:".length()), ",");

        int cursorStart = -1;
        int cursorEnd = -1;
        int cursorStyle = -1;
        int cursorText = -1;
        // Unknown names are ignored and a repeated name keeps its last index; for example,
        // "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and a
        // count of 5.
        for (int i = 0; i < values.length; ++i) {
            String key = com.google.common.base.Ascii.toLowerCase(values[i].trim());
            key.getClass();
            switch (key) {
                case "start":
                    cursorStart = i;
                    break;
                case "end":
                    cursorEnd = i;
                    break;
                case "style":
                    cursorStyle = i;
                    break;
                case "text":
                    cursorText = i;
                    break;
            }
        }
        // Style may stay -1, but a missing start, end or text column makes the result null.
        if (cursorStart != -1 && cursorEnd != -1 && cursorText != -1)
            return new AssFormatLine(cursorStart, cursorEnd, cursorStyle, cursorText, values.length);

        return null;
    }
}
