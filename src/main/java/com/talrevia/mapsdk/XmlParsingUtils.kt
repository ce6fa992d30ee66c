/*
 * Static helpers for reading XML through an XmlPullParser alongside an XmlPullParserHelper.
 * Attribute readers either fall back to a caller-given default or return null. The element walkers
 * advance the parser and throw XmlPullParserException if the document ends before the enclosing
 * element closes. In parseChildren, a callback that leaves its element's children unread has them
 * seen by the loop as siblings.
 */
package com.talrevia.mapsdk

import com.naver.ads.util.StringUtils
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlPullParserHelper
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object XmlParsingUtils {
    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readBooleanOrNull(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String): Boolean? {
        // A null from the helper gives null. Otherwise the value is "true"/"false" in any case, or
        // an integer judged by sign: "1" → true, "0" or "-2" → false, "yes" or "1.5" → null.
        val value = helper.getStringAttributeValue(parser, attributeName)
        return when {
            value == null -> null
            "true".equals(value, ignoreCase = true) -> true
            "false".equals(value, ignoreCase = true) -> false
            else -> {
                val num = value.toIntOrNull()
                if (num != null) num > 0 else null
            }
        }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readBoolean(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String, defaultValue: Boolean): Boolean {
        // Only a null from the helper falls back to defaultValue; the integer rule of
        // readBooleanOrNull does not apply here.
        return helper.getBooleanAttributeValue(parser, attributeName) ?: defaultValue
    }

    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun readTextContent(helper: XmlPullParserHelper, parser: XmlPullParser): String? {
        // Consumes one event even when it does not match. On a match, nextTag then throws if the
        // next non-whitespace event is not a tag; on no match, null is returned and the parser
        // stays on that event.
        return if (parser.next() == 4) {
            val result = StringUtils.safeTrim(parser.text)
            parser.nextTag()
            result
        } else {
            null
        }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readFloat(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String, defaultValue: Float): Float {
        return helper.getFloatAttributeValue(parser, attributeName) ?: defaultValue
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readFloatOrNull(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String): Float? {
        // Parses the raw string here: "2.5" → 2.5f, while a missing value or "abc" → null.
        return helper.getStringAttributeValue(parser, attributeName)?.toFloatOrNull()
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readInt(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String, defaultValue: Int): Int {
        return helper.getIntegerAttributeValue(parser, attributeName) ?: defaultValue
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readIntOrNull(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String): Int? {
        // Integer text only: "42" → 42, while "3.0" or a value beyond Int range → null.
        return helper.getStringAttributeValue(parser, attributeName)?.toIntOrNull()
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readTrimmedAttribute(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String): String? {
        // Returns the first attribute whose name matches ignoring case, trimmed by safeTrim.
        val attrCount = parser.attributeCount
        for (index in 0 until attrCount) {
            if (parser.getAttributeName(index).equals(attributeName, ignoreCase = true)) {
                return StringUtils.safeTrim(parser.getAttributeValue(index))
            }
        }
        return null
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun readStringOrDefault(helper: XmlPullParserHelper, parser: XmlPullParser, attributeName: String, fallback: String): String {
        return helper.getStringAttributeValue(parser, attributeName) ?: fallback
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndDocument(helper: XmlPullParserHelper, parser: XmlPullParser): Boolean {
        return parser.eventType == 1
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTagEvent(helper: XmlPullParserHelper, parser: XmlPullParser): Boolean {
        return parser.eventType == 3
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTagEvent(helper: XmlPullParserHelper, parser: XmlPullParser): Boolean {
        return parser.eventType == 2
    }

    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseChildren(helper: XmlPullParserHelper, parser: XmlPullParser, vararg pairs: Pair<String, () -> Unit>) {
        while (true) {
            // next() runs before each check, so the event current on entry is never examined; text
            // and other events just loop again.
            if (parser.next() == 3) {
                break
            } else if (helper.isEndDocument(parser)) {
                throw XmlPullParserException("XML END tag is missing.")
            } else if (helper.isStartTag(parser)) {
                // The first pair whose name matches ignoring case wins; later pairs with the same
                // name never run.
                val callback = pairs.firstOrNull { parser.name.equals(it.first, ignoreCase = true) }
                if (callback != null) {
                    callback.second()
                } else {
                    helper.skip(parser)
                }
            }
        }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun skipElement(helper: XmlPullParserHelper, parser: XmlPullParser) {
        Validate.checkState(helper.isStartTag(parser), "Can't skip. expected start tag.")
        helper.skipToEndTag(parser)
    }

    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun skipSubtree(helper: XmlPullParserHelper, parser: XmlPullParser) {
        // Depth of open elements, counting the one the parser is on. For <a><b/></a> starting at
        // a, b's start gives 2, b's end gives 1 and a's end gives 0.
        var level = 1
        while (level != 0) {
            parser.next()
            // level is at least 1 here, so a document end anywhere before the matching close
            // throws.
            if (helper.isEndDocument(parser) && level > 0) {
                throw XmlPullParserException("XML END tag is missing.")
            }

            when {
                helper.isStartTag(parser) -> level++
                helper.isEndTag(parser) -> level--
            }
        }
    }
}
