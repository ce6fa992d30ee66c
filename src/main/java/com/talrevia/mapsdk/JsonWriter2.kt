/*
 * Appends JSON tokens directly into a CharSink's char array, growing it through ensureCapacity and
 * advancing its size after each write. Numbers go through the sink's decimal writer. A string is
 * quoted and copied in one pass, and writing switches to a per-character escaping loop only from
 * the first character that has an escape marker. beginObject and beginArray clear firstItem, reset
 * sets it back to true, and the end methods do nothing.
 */
package com.talrevia.mapsdk

public open class JsonWriter2 constructor(
  @JvmField
  public val writer: CharSink
) {
  public var firstItem: Boolean = true

  public open fun reset() {
    firstItem = true
  }

  public fun writeChar(char: Char) {
    writer.ensureCapacity(writer.size, 1)
    writer.chSpan[writer.size++] = char
  }

  public open fun writeByte(value: Byte) {
    writer.decimal(value.toLong())
  }

  public open fun writeShort(value: Short) {
    writer.decimal(value.toLong())
  }

  public open fun writeInt(value: Int) {
    writer.decimal(value.toLong())
  }

  public open fun writeLong(value: Long) {
    writer.decimal(value)
  }

  public open fun writeString(value: String) {
    // Reserves room for the text plus two quotes, so the fast path needs no further capacity
    // checks.
    writer.ensureCapacity(writer.size, value.length + 2)
    val array = writer.chSpan
    val size = writer.size
    val start = size + 1
    array[size] = '"'
    val length = value.length
    // Copies the whole string first, right after the opening quote, and scans it afterwards.
    value.toCharArray(array, start, 0, length)
    val end = length + start
    for (i in start until end) {
      val ch = array[i]
      val markers = JsonEscapes.escapeMarkers
      // Characters at or beyond the marker table's size are never escaped.
      if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
        // Escape the rest of the string, starting at the first character that needs it
        var position = i
        // Converts the array index back to a string index: with start 11 and a marker at i 14,
        // escaping resumes at j 3, and characters 0 to 2 stay where they were copied.
        for (j in i - start until value.length) {
          writer.ensureCapacity(position, 2)
          val char = value[j]
          if (char.code < markers.size) {
            val marker = markers[char.code]
            if (marker.toInt() != 0) {
              // Marker 1 selects a full escape string from the table; any other non-zero marker is
              // itself the character written after the backslash.
              if (marker.toInt() == 1) {
                val escapedString = JsonEscapes.escapeStrings[char.code]!!
                writer.ensureCapacity(position, escapedString.length)
                escapedString.toCharArray(writer.chSpan, position, 0, escapedString.length)
                position += escapedString.length
                writer.size = position
                continue
              }
              writer.chSpan[position] = '\\'
              writer.chSpan[position + 1] = marker.toInt().toChar()
              position += 2
              writer.size = position
              continue
            }
          }
          writer.chSpan[position++] = char
        }

        // Adds the closing quote after the escaped content, whose length the fast path's
        // reservation did not cover.
        writer.ensureCapacity(position, 1)
        writer.chSpan[position] = '"'
        writer.size = position + 1
        return
      }
    }

    // Fast path with no escapes: "ab" written at size 0 puts quotes at 0 and 3 and leaves size at
    // 4.
    array[end] = '"'
    writer.size = end + 1
  }

  public open fun beginObject() {
    firstItem = false
  }

  public open fun endObject() {
  }

  public open fun beginArray() {
    firstItem = false
  }

  public open fun endArray() {
  }

  public fun writeRaw(value: String) {
    writer.append(value)
  }
}
