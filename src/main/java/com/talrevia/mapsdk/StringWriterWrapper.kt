/*
 * Wraps a StringWriter so toString yields the text written so far.
 */
package com.talrevia.mapsdk

import java.io.StringWriter

class StringWriterWrapper(val writer: StringWriter) {
    override fun toString(): String = writer.toString()
}
