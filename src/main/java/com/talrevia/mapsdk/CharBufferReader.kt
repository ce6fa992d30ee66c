package com.talrevia.mapsdk

import kotlin.jvm.JvmField

open class CharBufferReader(val reader: CharReader, buffer: CharArray) : JsonReaderBase() {
	val buffer = CharArraySequence(buffer)

	// While more chars than this remain unread the buffer is not refilled; -1 once the reader is exhausted.
	@JvmField
	var bufferLimit = 128

	/**
	 * Filled at construction so the first read already finds buffered chars.
	 */
	init {
		fillBuffer(0)
	}

	// startIndex > 0 means that there is data left over, which is copied back to the beginning of the buffer.
	// pos is the index that has been fully consumed, so that should not be copied back.
	fun fillBuffer(startIndex: Int) {
		val buffer = buffer.buffer

		if (startIndex != 0) {
			val pos = pos
			// Moves the unread tail to the front. For example, with count 16 and pos 10, chars
			// 10..15 move to 0..5 and reading resumes at 6.
			buffer.copyInto(buffer, startIndex = pos, endIndex = pos + startIndex)
		}

		val end = this.buffer.count
		var index = startIndex

		// A single read may return fewer chars than asked for, so this loops until the buffer is
		// full or input ends.
		while (index != end) {
			val read = reader.input.read(buffer, index, end - index)
			if (read == -1) {
				// After this, count covers only the chars actually read. A limit of -1 means
				// ensureHaveChars never refills, since remaining is never negative.
				this.buffer.count = minOf(this.buffer.buffer.size, index)
				bufferLimit = -1
				break
			}

			index += read
		}

		// The live data now starts at index 0.
		pos = 0
	}

	override fun substring(startIndex: Int, endIndex: Int): String = buffer.buffer.concatToString(
		startIndex,
		minOf(endIndex, buffer.count)
	)

	override fun appendRange(startIndex: Int, endIndex: Int) {
		stringBuilder.append(buffer.buffer, startIndex, endIndex - startIndex)
	}

	override fun consumeExpectedToken(ch: Char) {
		ensureHaveChars()
		var index = pos
		var newIndex: Int
		while (true) {
			newIndex = prefetchOrEof(index)
			if (newIndex == -1) break
			val found = buffer.buffer[newIndex]
			index = newIndex + 1
			if (found != ' ' && found != '\n' && found != '\r' && found != '\t') {
				pos = index
				if (found != ch) throwUnexpectedChar(ch)
				return
			}
		}

		pos = newIndex
		throwUnexpectedChar(ch)
	}

	override fun skipWhitespaces(): Int {
		var nextIndex = pos

		while (true) {
			nextIndex = prefetchOrEof(nextIndex)
			if (nextIndex == -1) break

			val ch = buffer.buffer[nextIndex]
			if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') break
			nextIndex++
		}
		pos = nextIndex
		return nextIndex
	}

	override fun canConsumeValue(): Boolean {
		ensureHaveChars()

		var nextIndex = pos
		while (true) {
			nextIndex = prefetchOrEof(nextIndex)
			if (nextIndex == -1) break
			val ch = buffer.buffer[nextIndex]
			when (ch) {
				' ', '\n', '\r', '\t' -> nextIndex++
				else -> {
					pos = nextIndex
					return JsonReaderBase.isValidValueStart(ch)
				}
			}
		}
		pos = nextIndex
		return false
	}

	override fun consumeNextToken(): Byte {
		ensureHaveChars()

		var nextIndex = pos
		var next: Int
		while (true) {
			next = prefetchOrEof(nextIndex)
			if (next == -1) break
			nextIndex = next + 1

			// chars of token class 3 are skipped
			val action = JsonTokenId.charToTokenClass(buffer.buffer[next])
			if (action != 3.toByte()) {
				pos = nextIndex
				return action
			}
		}
		pos = next
		return 10
	}

	override fun consumeKeyString(): String {
		consumeExpectedToken('"')

		val startIndex = pos
		val endIndex = buffer.count

		// Fast path: the closing quote is already in the buffer and no backslash precedes it.
		val buffer = buffer

		val backslashOrQuoteIndex = run {
			for (i in startIndex until endIndex) {
				if (buffer.buffer[i] == '"') return@run i
			}

			-1
		}

		// With no quote buffered, the string may cross a refill, so it takes the escaped-string
		// path after prefetching.
		if (backslashOrQuoteIndex == -1) {
			val index = prefetchOrEof(startIndex)
			if (index == -1) throwUnexpectedToken(1, true)
			return consumeEscapedString(buffer, pos, index)
		}

		// A backslash before the quote means escapes must be decoded, so the fast substring cannot
		// be used.
		for (i in startIndex until backslashOrQuoteIndex) {
			if (buffer.buffer[i] == '\\') {
				return consumeEscapedString(buffer, pos, i)
			}
		}

		pos = backslashOrQuoteIndex + 1
		return buffer.buffer.concatToString(startIndex, minOf(backslashOrQuoteIndex, buffer.count))
	}

	override fun ensureHaveChars() {
		val remaining = buffer.count - pos
		// No refill happens while more than bufferLimit chars remain. With the default of 128, a
		// refill needs 128 or fewer left.
		if (remaining > bufferLimit) return
		fillBuffer(remaining)
	}

	/**
	 * Returns startIndex when it is buffered. Otherwise it refills, and since fillBuffer resets
	 * pos to 0, it returns 0 if chars arrived and -1 at end of input.
	 */
	override fun prefetchOrEof(startIndex: Int): Int = when {
		startIndex < buffer.count -> startIndex

		else -> {
			pos = startIndex
			ensureHaveChars()
			// check if there is any data left
			if (pos == 0 && buffer.length != 0) 0 else -1
		}
	}

	/**
	 * Always null, so callers never get a lookahead match from this reader.
	 */
	override fun peekMatchingValue(keyToMatch: String, lenient: Boolean): String? = null

	override fun sourceChars(): CharSequence = buffer
}
