/*
 * Input filter that shows a short toast and drops any inserted text that contains a character
 * outside an allowed set.
 */
package com.talrevia.mapsdk;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 입력 가능한 문자열 필터
 */
public final class InputCharacterFilter implements InputFilter {

    public final FavoriteEditDialog host;

    public InputCharacterFilter(FavoriteEditDialog host) {
        this.host = host;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        // The pattern is rebuilt on every call and matches only text made entirely of ASCII
        // letters and digits, Hangul syllables and jamo, whitespace, a few escaped code points and
        // the listed symbols.
        sb.append("^[a-zA-Z0-9");
        sb.append("가-힣");
        sb.append("ㄱ-ㅎ");
        sb.append("ㅏ-ㅣ");
        sb.append("\\s");
        sb.append("\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55");
        sb.append("×");
        sb.append("÷");
        sb.append("+");
        sb.append("=");
        sb.append("₩");
        // The brackets and hyphen are escaped so they count as literal characters and do not close
        // the class or form a range.
        sb.append("/~`!?@#$%^&*()<>,.'\";:{}\\[\\]_\\-");
        sb.append("]+$");

        Pattern pattern = Pattern.compile(sb.toString());
        // An empty string source, as from a deletion, passes through; otherwise the whole chunk is
        // dropped, so typing "ab€" inserts nothing.
        if ( !source.equals("")  && !pattern.matcher(source).matches()) {
            Toast.makeText(host.activity, "한글, 영문, 숫자와 일부 특수문자만 입력가능합니다.", Toast.LENGTH_SHORT).show();
            return "";
        }
        return source;
    }
}
