/*
 * Small helpers over an XmlPullParser at its current event: look up an attribute value by exact
 * name, and test whether the event is a start or end tag with a given name.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Deprecated
public final class XmlParserUtil {
    @Nullable
    public static String findAttributeValue(XmlPullParser parser, String attributeName) {
        // getAttributeCount returns -1 when the parser is not on a start tag, so the loop is
        // skipped and null is returned.
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            // Names are compared exactly; the first match wins and an absent name gives null.
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTagOf(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The event-type test runs first, so the name is compared only when the parser sits on a
        // tag.
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
    }

    public static boolean isStartTagOf(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(name);
    }
}
