/*
 * Resolves an element's style from an optional inline style and an array of style ids looked up in
 * styleMap. Without an inline style, one id returns the mapped style directly, and several ids
 * each pass their mapped style, in array order, to a() on a new TtmlStyle. With an inline style,
 * each mapped style goes to a() on that object, which is then returned.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Map;

@Deprecated
public final class TtmlStyleResolver {

    @Nullable
    public static TtmlStyle resolveStyles(@Nullable TtmlStyle style, @Nullable String[] styleIds, Map<String,TtmlStyle> styleMap) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }

            // The mapped object itself is returned, or null if the id is missing.
            if (styleIds.length == 1) {
                return styleMap.get(styleIds[0]);
            }

            if (styleIds.length > 1) {
                TtmlStyle chainedStyle = new TtmlStyle();

                // For ids ["s1", "s2"] the new style receives the style mapped to s1, then the one
                // mapped to s2. A missing id passes null to a().
                for(int i = 0; i < styleIds.length; ++i) {
                    chainedStyle.a(styleMap.get(styleIds[i]));
                }

                return chainedStyle;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.a(styleMap.get(styleIds[0]));
                return style;
            }

            if (styleIds != null && styleIds.length > 1) {
                for(int i = 0; i < styleIds.length; ++i) {
                    style.a(styleMap.get(styleIds[i]));
                }
            }
        }

        // Reached with a null style when the id array is empty, or with the inline style when ids
        // is null or empty.
        return style;
    }
}
