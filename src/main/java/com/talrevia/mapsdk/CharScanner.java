/*
 * Forward cursor over the characters of a string, used to read words, runs up to delimiters, and
 * literal matches. Every method reads or advances the one shared position, so calls must follow
 * parse order. At the end, reads return (char) -1, an empty string or false instead of throwing.
 */
package com.talrevia.mapsdk;

public final class CharScanner {
    /**
     * Index of the next unread char; isEnd treats any value at or beyond length as end of input.
     */
    public int position = 0;
    public int markPosition = 0;
    public final char[] chars;
    public final int length;

    public CharScanner(String s) {
        org.jsoup.helper.Validate.notNull(s);
        this.chars = s.toCharArray();
        this.length = this.chars.length;
    }

    public final void skip() {
        position++;
    }

    /**
     * At end it returns (char) -1, the char value 65535, yet still advances, so a following unread
     * steps back only to length.
     */
    public final char next() {
        char c = isEnd() ? (char) -1 : this.chars[position];
        position++;
        return c;
    }

    /**
     * Reads a run of ASCII letters only. On "abc1" it returns "abc" and leaves position on '1'. It
     * returns "" without moving when the next char is not a letter.
     */
    public final String readWord() {
        int startPos = position;
        while (true) {
            if (this.position >= this.length) {
                break;
            }
            char ch = this.chars[this.position];
            if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z')) {
                break;
            }
            this.position++;
        }

        return new String(this.chars, startPos, this.position - startPos);
    }

    public final String readUntil(char delimChar) {
        int startPos = position;
        int delimPos = -1;

        for (int i = position; i < length; ++i) {
            if (delimChar == chars[i]) {
                // delimPos is an offset from position, not an absolute index into chars.
                delimPos = i - position;
                break;
            }
        }

        // Example: "key=val" from 0 with '=' returns "key" and stops on '=', which stays unread.
        // With no delimiter, the whole rest is returned and position is set to length.
        if (delimPos != -1) {
            String val = new String(chars, position, delimPos);
            position += delimPos;
            return val;
        } else {
            String rest = new String(chars, startPos, length - startPos);
            position = length;
            return rest;
        }
    }

    public final String readUntilAny(char ... delimCharSet) {
        int startPos = position;

        label32:
        while (true) {
            if (position >= length) {
                break;
            }

            for (char aDelimChar : delimCharSet) {
                if (chars[position] == aDelimChar) {
                    break label32;
                }
            }

            ++position;
        }

        // Example: "ab;c" with ',' and ';' returns "ab" and stops on ';'. Starting on a delimiter
        // or at end gives "".
        return position > startPos ? new String(chars, startPos, position - startPos) : "";
    }

    public final char peek() {
        return isEnd() ? (char) -1 : chars[position];
    }

    public final boolean isEnd() {
        return position >= length;
    }

    public final boolean consume(String seq) {
        int len = seq.length();
        // Matching is all or nothing: position moves only after every char has matched, and an
        // empty seq matches without moving.
        if (len > length - position) {
            return false;
        } else {
            for (int i = 0; i < len; ++i) {
                char ch = seq.charAt(i);
                if (ch != chars[position + i]) {
                    return false;
                }
            }

            position += len;
            return true;
        }
    }

    public final boolean consumeIgnoreCase(String seq) {
        int len = seq.length();
        if (len > length - position) {
            return false;
        } else {
            for (int i = 0; i < len; ++i) {
                char ch = Character.toUpperCase(seq.charAt(i));
                if (ch != Character.toUpperCase(chars[position + i]))
                    return false;
            }

            position += seq.length();
            return true;
        }
    }

    public final boolean isNext(char c) {
        return !isEnd() && chars[position] == c;
    }

    public final boolean peekAnyOf(char ... delimCharSet) {
        if (!isEnd()) {
            char current = chars[position];
            for (char aDelimCharSet : delimCharSet) {
                if (aDelimCharSet == current)
                    return true;
            }
        }
        return false;
    }

    /**
     * Only ASCII letters count, so a char such as 'é' gives false.
     */
    public final boolean peekIsLetter() {
        if (isEnd()) {
            return false;
        } else {
            char current = chars[position];
            return current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z';
        }
    }

    // Offset of seq from the current position, or -1 if not found.
    public final int indexOf(String seq) {
        // seq must be non-empty, because charAt(0) throws StringIndexOutOfBoundsException on an
        // empty string.
        char firstChar = seq.charAt(0);

        for (int startPos = position; startPos < length; ++startPos) {
            if (firstChar != chars[startPos]) {
                while (++startPos < length && firstChar != chars[startPos]) {
                }
            }

            if (startPos < length) {
                int index = startPos + 1;
                int endPos = startPos + seq.length();

                // A partial match that would run past length stops early and then fails the endPos
                // check below.
                for (int i = 1; index < endPos && index < length && seq.charAt(i) == chars[index]; ++i) {
                    ++index;
                }

                // Example: "abcabd" at 0 with seq "abd": the try at 0 fails on 'c', the scan jumps
                // to 3, chars 4 and 5 match, and it returns 3.
                if (index == endPos) {
                    return startPos - position;
                }
            }
        }

        return -1;
    }

    public final void unread() {
        --position;
    }

    @Override
    public final String toString() {
        return new String(chars, position, length - position);
    }
}
