package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Deprecated
public final class XmlParserUtil {
    /**
     * Names are compared exactly, ignoring namespace. Returns the first match, or null if none.
     */
    @Nullable
    public static String findAttributeValue(XmlPullParser parser, String str) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(str)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTagOf(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // 3 and 2 are XmlPullParser.END_TAG and START_TAG.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagOf(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }
}
