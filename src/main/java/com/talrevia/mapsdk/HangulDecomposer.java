/*
 * Turns each character of a string into a range of characters for matching. A character found in
 * CONSONANTS maps to its syllable pair from SYLLABLE_TABLE. Any other character maps to itself as
 * both ends of the range. The result also reports whether any character matched.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class HangulDecomposer {
    /**
     * first and second are the range ends, source is the input character, and isHangul records
     * whether it matched CONSONANTS.
     */
    public static final class HangulCharInfo {
        public char first;
        public char second;
        public char source;
        public boolean isHangul;
    }

    /**
     * chars holds one HangulCharInfo per UTF-16 unit of the input, in order. hasHangul is true if
     * at least one entry matched.
     */
    public static final class DecomposedText {
        public ArrayList chars;
        public boolean hasHangul;
    }

    /**
     * There are 19 entries, and their index selects the pair in SYLLABLE_TABLE.
     */
    public static final char[] CONSONANTS = {
            '\u3131', '\u3132', '\u3134', '\u3137', '\u3138', '\u3139', '\u3141', '\u3142', '\u3143', '\u3145',
            '\u3146', '\u3147', '\u3148', '\u3149', '\u314a', '\u314b', '\u314c', '\u314d', '\u314e'
    };

    // For each entry of CONSONANTS, the first and the last precomposed syllable starting with it.
    public static final char[] SYLLABLE_TABLE = {
            '\uac00', '\uae4b', '\uae4c', '\ub097', '\ub098', '\ub2e3', '\ub2e4', '\ub52f', '\ub530', '\ub77b',
            '\ub77c', '\ub9c7', '\ub9c8', '\ubc13', '\ubc14', '\ube5f', '\ube60', '\uc0ab', '\uc0ac', '\uc2f7',
            '\uc2f8', '\uc543', '\uc544', '\uc78f', '\uc790', '\uc9db', '\uc9dc', '\ucc27', '\ucc28', '\uce73',
            '\uce74', '\ud0bf', '\ud0c0', '\ud30b', '\ud30c', '\ud557', '\ud558', '\ud7a3'
    };

    /**
     * Text must be non-null. An empty string yields an empty list with hasHangul false. Surrogate
     * pairs are handled as two separate units.
     */
    public static DecomposedText decompose(@NonNull String text) {
        int found;
        ArrayList chars = new ArrayList();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            HangulCharInfo hangulCharInfo = new HangulCharInfo();
            hangulCharInfo.source = ch;
            char[] consonants = CONSONANTS;
            int length = consonants.length;
            int index = 0;
            // Linear search through CONSONANTS. When nothing matches, index is set to -1.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (ch == consonants[index]) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                hangulCharInfo.isHangul = true;
                char[] syllables = SYLLABLE_TABLE;
                // A consonant at index 3 reads entries 6 and 7 as the range ends.
                int pairIndex = index * 2;
                hangulCharInfo.first = syllables[pairIndex];
                hangulCharInfo.second = syllables[pairIndex + 1];
            } else {
                hangulCharInfo.isHangul = false;
                // A non-matching character becomes the one-character range [ch, ch], so callers
                // can treat every entry the same way.
                hangulCharInfo.first = ch;
                hangulCharInfo.second = ch;
            }
            chars.add(hangulCharInfo);
        }
        DecomposedText decomposedText = new DecomposedText();
        Iterator it = chars.iterator();
        // Stops at the first matching entry, so found is 1 if any entry matched and 0 otherwise.
        while (true) {
            if (!it.hasNext()) {
                found = 0;
                break;
            }
            if (((HangulCharInfo) it.next()).isHangul) {
                found = 1;
                break;
            }
        }
        decomposedText.chars = chars;
        decomposedText.hasHangul = found != 0;
        return decomposedText;
    }
}
